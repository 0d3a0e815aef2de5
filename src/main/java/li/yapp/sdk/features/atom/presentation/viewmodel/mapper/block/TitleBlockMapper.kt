/*
 * Maps a title block to its view blueprint by copying the text and the appearance's text style,
 * background, border, margin, padding, elevation and corner radius field by field. The call is
 * synchronous and does not use the data source accessor.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import java.security.InvalidParameterException

internal class TitleBlockMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // Non-TitleBlock input throws InvalidParameterException, so a routing mismatch fails at
        // mapping time rather than producing an empty view.
        val input = (atomObject as? TitleBlock) ?: throw InvalidParameterException(
            "TitleBlockMapper only supports TitleBlock."
        )

        return TitleBlockViewBlueprint(
            text = input.text,
            textAppearance = input.appearance.text,
            background = input.appearance.background,
            border = input.appearance.border,
            margin = input.appearance.margin,
            padding = input.appearance.padding,
            elevation = input.appearance.elevation,
            cornerRadius = input.appearance.cornerRadius
        )
    }
}
