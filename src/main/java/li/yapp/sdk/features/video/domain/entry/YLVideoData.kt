package li.yapp.sdk.features.video.domain.entry

import li.yapp.sdk.model.gson.YLCategoryList

/**
 * A video list screen: its videos and how the server asks it to be shown.
 *
 * @property style grid or list, as the category "style" term gives it
 * @property tabType header with grid/list tabs, or with the video count and a style button
 * @property headerVisibility whether the header row is shown at all
 * @property youtubePlayType where YouTube videos play
 */
internal data class YLVideoData(
    val id: String,
    val category: YLCategoryList,
    val title: String?,
    val contents: List<YLVideoContent>,
    val style: Style,
    val tabType: HeaderType,
    val headerVisibility: Boolean,
    val youtubePlayType: YoutubePlayType,
) {
    /** The order matters: the style term is an index into the entries, and the header tabs follow it. */
    enum class Style {
        GRID,
        LIST,
        UNDEFINED,
    }

    enum class HeaderType {
        TAB,
        VIDEO_COUNTS,
    }

    enum class YoutubePlayType {
        IN_APP,
        YOUTUBE_APP,
    }
}
