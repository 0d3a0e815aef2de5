/*
 * Maps a wrap group to a VerticalGroupViewBlueprint. Children are produced the same way as in the
 * vertical group mapping, by per-class mapper lookup, while every spacing and styling value is
 * fixed to empty or zero.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import android.net.Uri
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

// Wrap groups are laid out as vertical groups without any appearance of their own.
internal class WrapGroupMapper(
    private val mappers: Map<Class<out AtomObject>, Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        val group = atomObject as? WrapGroup
            ?: throw InvalidParameterException("WrapGroupMapper only supports WrapGroup.")

        return VerticalGroupViewBlueprint(
            blocks = group.blocks.mapNotNull {
                // Children are found by exact runtime class and dropped without error when no
                // mapper is registered or the result is not a BlockViewBlueprint. The blueprint
                // can therefore hold fewer blocks than the group.
                mappers[it.javaClass]?.get()?.mapToBlueprint(it, dataSourceAccessor) as? BlockViewBlueprint
            },
            margin = RectDp.EMPTY,
            padding = RectDp.EMPTY,
            elevation = 0.dp,
            background = Background(0, Uri.EMPTY),
            border = Border(0, RectDp.EMPTY),
            cornerRadius = 0.dp,
        )
    }
}
