/*
 * Maps one data row to a VideoAItem holding a video URI, an image URI, an action and analytics.
 * Unlike the other item factories, it takes no attributes and reads no accessory entries.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem

class VideoAItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VideoAItemAppearance,
    private val mapper: ItemMapper,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String>, Int) -> VideoAItem {

    override fun invoke(data: Map<String, String>, index: Int): VideoAItem {
        // Both URIs are parsed from the row, and a missing mainVideo or mainImage is parsed from
        // "".
        return VideoAItem(
            itemId = item.id,
            appearance = appearance,
            videoUri = Uri.parse(data["mainVideo"] ?: ""),
            imageUri = Uri.parse(data["mainImage"] ?: ""),
            action = mapper.actionMapper.mapToAction(data),
            analytics = EventAnalytics("Atom:$pageId:$blockId", data["action.url"] ?: ""),
        )
    }
}
