/*
 * Maps a layout block into a title block. The text is taken directly from the data source's
 * embedded values, so no flow or loading state is involved.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock

/**
 * Title blocks read this bare key, not the "mainText.text" key used by title-button blocks.
 */
private const val ATOM_TITLE_KEY_MAIN_TEXT = "mainText"

class TitleBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper
) {

    /**
     * Throws IllegalArgumentException when either appearance entry is missing. A missing title
     * text gives an empty string.
     */
    fun mapToBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property?>
    ): TitleBlock = TitleBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            appearanceMaps = *arrayOf(
                requireNotNull(propertyMap[block.id]?.appearance),
                requireNotNull(propertyMap[block.item.id]?.appearance)
            ),
            clazz = TitleBlockAppearance::class
        ),
        text = block.datasource.embedded[ATOM_TITLE_KEY_MAIN_TEXT] ?: ""
    )
}
