/*
 * Builds a VideoAItem from one layout item plus an action-property map, acting as a function that
 * the caller invokes for each item.
 */
package app.atom2

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.mapper.item.VideoAItemMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem

class VideoAItemCreator(
    item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VideoAItemAppearance,
    private val mapper: VideoAItemMapper,
    private val layoutName: String,
    private val pageName: String
) : ((Map<String, Any?>, Int) -> VideoAItem) {

    private val item = item

    override operator fun invoke(actionProperty: Map<String, Any?>, position: Int): VideoAItem {
        return VideoAItem(
            id = item.id,
            appearance = appearance,
            videoUri = Uri.parse(actionProperty["mainVideo"] as String? ?: ""),
            image = Uri.parse(actionProperty["mainImage"] as String? ?: ""),
            action = mapper.actionMapper.mapToAction(actionProperty),
            analytics = EventAnalytics("Atom:$layoutName:$pageName", actionProperty["action.url"] as String? ?: "", "link")
        )
    }
}
