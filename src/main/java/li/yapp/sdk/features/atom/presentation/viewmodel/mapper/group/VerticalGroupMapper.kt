/*
 * Maps a vertical group into a VerticalGroupViewBlueprint. Each child block goes through the
 * mapper registered for its exact runtime class, and the group's margin, padding, elevation,
 * background, border and corner radius are copied straight across. Child mappers are held as
 * Providers, so a mapper is obtained with get() per child instead of being built up front.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

internal class VerticalGroupMapper(
    private val mappers: Map<Class<out AtomObject>, Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        val group = atomObject as? VerticalGroup
            ?: throw InvalidParameterException("VerticalGroupMapper only supports VerticalGroup.")

        return VerticalGroupViewBlueprint(
            blocks = group.blocks.mapNotNull {
                // The lookup key is it.javaClass, so a subclass of a registered type finds no
                // mapper. Children with no mapper, or whose blueprint is not a BlockViewBlueprint,
                // are dropped without error while the rest keep their order. For example, three
                // blocks where the second has no mapper give a two-element list.
                mappers[it.javaClass]?.get()?.mapToBlueprint(it, dataSourceAccessor) as? BlockViewBlueprint
            },
            margin = group.appearance.margin,
            padding = group.appearance.padding,
            elevation = group.appearance.elevation,
            background = group.appearance.background,
            border = group.appearance.border,
            cornerRadius = group.appearance.cornerRadius,
        )
    }
}
