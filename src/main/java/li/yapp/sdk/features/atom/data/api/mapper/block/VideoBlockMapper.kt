/*
 * Turns one video block from the layout JSON into a VideoBlock. Its appearance is merged from the
 * property entries of the block and of its item. The video and placeholder image addresses come
 * from the block's embedded data source values.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock

class VideoBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
) {
    fun mapToBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): VideoBlock {
        // Both property lookups must succeed: requireNotNull throws IllegalArgumentException when
        // either id has no entry or its entry has no appearance.
        val appearance = requireNotNull(propertyMap[block.id]?.appearance)
        val extensionAppearance = requireNotNull(propertyMap[block.item.id]?.appearance)
        val blockAppearance = appearanceMapper.mapToAppearance<VideoBlockAppearance>(
            appearance, extensionAppearance,
            clazz = VideoBlockAppearance::class,
        ) as VideoBlockAppearance

        // A missing key parses an empty string instead of failing, but a value that is not a
        // String makes the cast throw.
        val videoUri = Uri.parse(block.datasource.embedded["mainVideo"] as String? ?: "")
        val imageUri = Uri.parse(block.datasource.embedded["mainImage"] as String? ?: "")

        return VideoBlock(
            id = block.id,
            appearance = blockAppearance,
            videoUri = videoUri,
            placeholderImageUri = imageUri,
        )
    }
}
