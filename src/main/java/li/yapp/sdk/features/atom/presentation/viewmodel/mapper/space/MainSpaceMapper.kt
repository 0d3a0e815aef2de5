/*
 * Turns a MainSpace into a MainSpaceViewBlueprint. Groups go to mappers looked up by domain class
 * in an injected provider map, while background, margin, padding and screenAnalytics are copied
 * from the space itself. dataSourceAccessor is not read here; it is only forwarded to each group
 * mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a MainSpace to its blueprint: its groups through the mapper registered for each group's
 * class, in order (groups without a mapper are dropped), with the space's own appearance.
 */
internal class MainSpaceMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // Wrong input fails at once with InvalidParameterException rather than yielding an empty
        // space.
        val space = atomObject as? MainSpace
            ?: throw InvalidParameterException("MainSpaceMapper only supports MainSpace.")
        return MainSpaceViewBlueprint(
            groups = space.groups.mapNotNull {
                // The lookup uses the exact runtime class and calls Provider.get again for each
                // group. A mapper whose result is not a GroupViewBlueprint counts as missing, and
                // its group disappears from the list.
                mappers[it.javaClass]?.get()?.mapToBlueprint(it, dataSourceAccessor) as? GroupViewBlueprint
            },
            background = space.appearance.background,
            margin = space.appearance.margin,
            padding = space.appearance.padding,
            screenAnalytics = space.screenAnalytics,
        )
    }
}
