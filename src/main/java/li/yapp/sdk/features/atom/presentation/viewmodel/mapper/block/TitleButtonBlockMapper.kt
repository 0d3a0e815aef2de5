/*
 * Maps a title-plus-button block to its view blueprint in one synchronous step. It copies the
 * appearance's spacing and shape values, the separate title and button appearances, both texts,
 * the button icon and two independent action and tracking pairs. The data source accessor is not
 * used.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import java.security.InvalidParameterException

internal class TitleButtonBlockMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // Any input other than TitleButtonBlock throws InvalidParameterException before anything
        // is read.
        val input = (atomObject as? TitleButtonBlock) ?: throw InvalidParameterException(
            "TitleBlockMapper only supports TitleBlock."
        )

        // Background and Border are rebuilt as new instances from their colour, image URI and
        // width fields; every other value is passed through as is. The block and its button each
        // carry their own action and tracking, which are mapped separately.
        return TitleButtonBlockViewBlueprint(
            background = Background(
                color = input.appearance.background.color,
                imageUri = input.appearance.background.imageUri
            ),
            border = Border(input.appearance.border.color, input.appearance.border.width),
            margin = input.appearance.margin,
            padding = input.appearance.padding,
            cornerRadius = input.appearance.cornerRadius,
            elevation = input.appearance.elevation,
            gap = input.appearance.gap,
            titleAppearance = input.appearance.title,
            buttonAppearance = input.appearance.button,
            titleText = input.titleText,
            buttonText = input.buttonText,
            buttonIcon = input.buttonIcon,
            action = input.action,
            eventTrackingForAction = input.eventTrackingForAction,
            buttonAction = input.buttonAction,
            eventTrackingForButtonAction = input.eventTrackingForButtonAction
        )
    }
}
