/*
 * One video entry's id, title and first link, from the detail request.
 */
package li.yapp.sdk.features.video.domain.entry

import li.yapp.sdk.model.gson.YLLink

internal data class VideoDetailContent(
    val id: String,
    val title: String,
    val link: YLLink,
)
