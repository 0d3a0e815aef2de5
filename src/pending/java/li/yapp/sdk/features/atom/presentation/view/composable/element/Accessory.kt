package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * アクセサリーを表示
 */
@Composable
fun Accessory(
    modifier: Modifier,
    entity: Accessory<out AccessoryAppearance.Position>
) {
    // The margin is applied outside the fixed size, and the container gets empty margin and
    // padding, so it is not applied twice.
    val paddedModifier = modifier.padding(entity.appearance.margin)
    val dpSize = entity.appearance.size.composeDpSize()

    // clearAndSetSemantics drops the semantics of every child element, so the accessory and its
    // content are skipped by accessibility services.
    AtomContainer(
        modifier = paddedModifier
            .size(dpSize.width, dpSize.height)
            .clearAndSetSemantics {},
        background = entity.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = entity.appearance.border,
        margin = RectDp.EMPTY,
        padding = RectDp.EMPTY,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
    ) {
        // Each entry in elements becomes its own ElementColumn, and all of them share the item,
        // section and atom ids of the accessory.
        entity.elements.forEach {
            ElementColumn(
                elements = it,
                verticalAlignment = VerticalAlignment.Top,
                itemId = entity.item.id,
                sectionId = entity.item.sectionId,
                atomId = entity.atom.id,
            )
        }
    }
}
