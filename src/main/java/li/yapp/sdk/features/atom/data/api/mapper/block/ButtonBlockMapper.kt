/*
 * Builds a button block from a block DTO. Its appearance comes from the property entries of both
 * the block and its item. The label, image, action and analytics all come from the datasource's
 * embedded map.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock

class ButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {

    fun mapToBlock(
        pageId: String,
        blockDto: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): ButtonBlock {
        return ButtonBlock(
            id = blockDto.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    propertyMap[blockDto.id]?.appearance ?: throw IllegalArgumentException("Required value was null."),
                    propertyMap[blockDto.item.id]?.appearance ?: throw IllegalArgumentException("Required value was null."),
                ),
                clazz = ButtonBlockAppearance::class,
            ),
            text = blockDto.datasource.embedded["linkButton.text"] as? String ?: "",
            imageUrl = Uri.parse(blockDto.datasource.embedded["linkButton.image"] as? String ?: ""),
            action = actionMapper.mapToAction(blockDto.datasource.embedded),
            analytics = EventAnalytics(
                category = "Atom:$pageId:${blockDto.id}",
                action = blockDto.datasource.embedded["action.url"] as? String ?: "",
                label = "link",
            )
        )
    }

}
