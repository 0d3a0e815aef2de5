/*
 * One photo-frame item with its share text and the analytics event logged for it.
 */
package li.yapp.sdk.features.photoframe.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent

data class YLPhotoFrameCell(
    val title: String,
    val url: String,
    val shareMessage: String,
    val analytics: YLAnalyticsEvent
)
