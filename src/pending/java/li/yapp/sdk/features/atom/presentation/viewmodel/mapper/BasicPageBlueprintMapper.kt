/*
 * Turns a BasicPage into one view blueprint by handing its mainSpace to the mapper registered for
 * that object's exact class, and wraps the outcome in a FrameLayoutBlueprint when no mapper
 * produced one.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.presentation.entity.FrameLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * [BasicPage]を[ViewBlueprint]に変換するクラス
 */
internal class BasicPageBlueprintMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // Rejects every other AtomObject type; past this line atomObject is smart-cast to
        // BasicPage.
        atomObject as? BasicPage
            ?: throw InvalidParameterException("Basic1PageBlueprintMapper only supports Basic1Page.")

        return atomObject.mainSpace.let {
            mappers[it.javaClass]?.get()?.mapToBlueprint(it, dataSourceAccessor)
        }.let(::listOfNotNull).let {
            // Zero or one blueprint reaches here: one is returned as is, and none (for example,
            // mappers has no entry for the mainSpace class) yields an empty FrameLayoutBlueprint.
            if (it.size == 1) it[0] else FrameLayoutBlueprint(it)
        }
    }
}
