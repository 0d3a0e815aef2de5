/*
 * Immutable item model pairing a video Uri with a placeholder image Uri, plus an action and event
 * analytics.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance

/**
 * Neither Uri is nullable, so every item needs both addresses when built.
 */
data class VideoAItem(
    override val id: String,
    override val appearance: VideoAItemAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
