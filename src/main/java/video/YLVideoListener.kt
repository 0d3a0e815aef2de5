/*
 * Callbacks for the video list: a video click has no default and must be implemented, while a
 * header tab click by default only redraws every row of the adapter.
 */
package video

import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData

/**
 * Clicks in the video list: a video, or a grid/list tab of the header.
 */
internal fun interface YLVideoListener {
    fun onVideoClick(adapter: VideoListAdapter, content: YLVideoContent)

    /** The new style applies to the rows bound from now on, so the list is redrawn. */
    fun onHeaderTabClick(adapter: VideoListAdapter, style: YLVideoData.Style) {
        adapter.notifyDataSetChanged()
    }
}
