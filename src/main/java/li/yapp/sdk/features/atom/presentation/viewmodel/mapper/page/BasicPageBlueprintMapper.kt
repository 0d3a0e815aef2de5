/*
 * Turns a BasicPage into a BasicPageViewBlueprint by handing each space to a mapper chosen from an
 * injected map keyed by domain class. Provider.get is called once per space, so the number of
 * mapper instances depends on how each provider is bound.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a BasicPage to its page blueprint: each space through the mapper registered for its class,
 * in order; spaces without a mapper are dropped.
 */
internal class BasicPageBlueprintMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // A non-BasicPage argument throws instead of producing an empty page.
        val page = atomObject as? BasicPage
            ?: throw InvalidParameterException("BasicPageBlueprintMapper only supports BasicPage.")
        return BasicPageViewBlueprint(
            spaces = page.spaces.mapNotNull {
                // The key is the exact runtime class, so a subclass of a registered type finds no
                // mapper. A result that is not a SpaceViewBlueprint is also dropped by mapNotNull.
                mappers[it.javaClass]?.get()?.mapToBlueprint(it, dataSourceAccessor) as? SpaceViewBlueprint
            },
        )
    }
}
