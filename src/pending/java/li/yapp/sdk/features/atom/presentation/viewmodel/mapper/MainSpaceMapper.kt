/*
 * Builds the recycler blueprint for a MainSpace by mapping each of its groups with the mapper
 * registered for the group's exact class and joining the resulting sections into one list. A group
 * whose blueprint is already section-based contributes its own sections flow. Any other blueprint
 * is wrapped in one section holding a single item, with zeroed layout values. The section flows
 * are combined, so the merged list is rebuilt in group order whenever any group's sections change.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.net.Uri
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import javax.inject.Provider
import java.security.InvalidParameterException
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * Keys are exact runtime classes, so a subclass of a registered type finds no mapper; each
 * Provider is asked for a mapper on every mapping call.
 */
internal class MainSpaceMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>
) : ViewBlueprintMapper {

    /**
     * Groups with no registered mapper are skipped without error. combine emits only after every
     * group's flow has emitted at least once, and each emission flattens the latest lists in group
     * order, e.g. [s1] and [s2, s3] give [s1, s2, s3]. Any object that is not a MainSpace raises
     * InvalidParameterException.
     */
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint = (atomObject as? MainSpace)
        ?.let { mainSpace ->
            mainSpace.groups
                .mapNotNull { group ->
                    mappers[group.javaClass]?.get()
                        ?.mapToBlueprint(group, dataSourceAccessor)
                }
                .map { blueprint ->
                    when (blueprint) {
                        is SectionRecyclerViewBlueprint -> blueprint.sections
                        // Any other blueprint is wrapped into a single-item section.
                        else -> flowOf(
                            listOf(
                                SectionRecyclerViewBlueprint.Section(
                                    listOf(SectionRecyclerViewBlueprint.Item(blueprint = blueprint)),
                                    1,
                                    RectDp.EMPTY,
                                    RectDp.EMPTY,
                                    0.dp,
                                    0.dp,
                                    0.dp,
                                    0,
                                    Uri.EMPTY,
                                    0,
                                    RectDp.EMPTY,
                                    0.dp,
                                    false,
                                    null
                                )
                            )
                        )
                    }
                }.toTypedArray()
                .let { flows -> combine(*flows) { it.toList().flatten() } }
                .let { sections ->
                    SectionRecyclerViewBlueprint(
                        sections,
                        mainSpace.appearance.margin,
                        mainSpace.appearance.padding,
                        0.dp,
                        mainSpace.appearance.background.color,
                        mainSpace.appearance.background.imageUri,
                        0,
                        RectDp.EMPTY,
                        0.dp,
                        null
                    )
                }
        }
        ?: throw InvalidParameterException("MainSpaceMapper only supports MainSpace.")
}
