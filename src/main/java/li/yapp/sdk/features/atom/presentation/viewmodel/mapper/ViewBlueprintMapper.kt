/*
 * Sets the one contract every atom mapper follows: an AtomObject and a DataSourceAccessor go in,
 * and a ViewBlueprint comes out. Mappers that handle a single type, such as the button and
 * carousel mappers, throw InvalidParameterException when given any other type.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * Turns one atom object (page, space, group or block) into its view blueprint. Blocks that load
 * data get their data flow from [DataSourceAccessor].
 */
interface ViewBlueprintMapper {
    fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint
}
