/*
 * Turns a ButtonBlock into a ButtonBlockViewBlueprint by copying fields one to one. It loads no
 * data, so the data source accessor is never used.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a button block to its view blueprint.
 */
internal class ButtonBlockMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // Any AtomObject that is not a ButtonBlock fails here with InvalidParameterException
        // instead of producing a blueprint.
        val block = atomObject as? ButtonBlock
            ?: throw InvalidParameterException("ButtonBlockMapper only supports ButtonBlock.")
        // Some names change in the copy: imageUrl becomes icon and analytics becomes
        // eventTracking.
        return ButtonBlockViewBlueprint(
            appearance = block.appearance,
            text = block.text,
            icon = block.imageUrl,
            action = block.action,
            eventTracking = block.analytics,
        )
    }
}
