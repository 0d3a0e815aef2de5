/*
 * Holds the data for styling a video item: its frame, padding, video aspect ratio, placeholder
 * style and a play mode taken from VideoPlayType.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance

/**
 * Style of a video item, and how the videos of its block play one after another. The video is
 * drawn at [videoAspectRatio]; [placeholder] styles the image shown until a player is ready.
 */
data class VideoAItemAppearance(
    val background: Background,
    val border: Border,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val videoPlayType: VideoPlayType,
    val videoAspectRatio: Ratio,
    val placeholder: ImageAppearance,
) : Appearance {
    /**
     * There are five play modes, and any when over them must handle all five, so adding a mode
     * means updating every such branch.
     */
    enum class VideoPlayType {
        PLAY_ONE_ONCE,
        PLAY_ONE_REPEAT,
        PLAY_ONE_SEQUENTIAL,
        PLAY_ALL_ONCE,
        PLAY_ALL_REPEAT,
    }
}
