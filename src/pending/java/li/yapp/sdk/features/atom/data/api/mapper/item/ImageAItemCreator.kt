/*
 * Builds one ImageAItem for each data row and its index, joining the block item, appearance and
 * IDs fixed at construction with the values of that row. Instances are called as functions of
 * (data, index).
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem

internal class ImageAItemCreator(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: ImageAItemAppearance,
    private val mapper: ItemMapper,
    private val map: Map<String, String>,
    private val atomId: String,
    private val sectionId: String
) : (
    Map<String, String>,
    Int
) -> ImageAItem {
    override fun invoke(
        data: Map<String, String>,
        index: Int
    ): ImageAItem {
        // アクセサリに関連するkeyの値を取得します
        val accessoryKeys = data.filter { it.key.startsWith("accessory.") }.values.toList()
        return ImageAItem(
            id = item.id,
            appearance = appearance,
            mainImage = Uri.parse(data["mainImage"] ?: ""),
            accessories = mapper.accessoryMapper.getImageAccessories(map, accessoryKeys, index),
            action = mapper.actionMapper.mapToAction(data),
            analytics = EventAnalytics(
                identifier = "Atom:$atomId:$sectionId",
                name = data["action.url"] ?: ""
            )
        )
    }
}
