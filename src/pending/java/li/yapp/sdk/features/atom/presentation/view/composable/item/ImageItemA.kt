package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Renders an ImageItemA blueprint as a container holding an inset, clipped and bordered box, with
 * the atoms centred in a row anchored to the box's bottom edge.
 */
@Composable
fun ImageItemA(
    modifier: Modifier,
    blueprint: ImageItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    // Merging descendant semantics lets accessibility services read the item and its atoms as one
    // element instead of one node per atom.
    AtomContainer(
        modifier = modifier.semantics(mergeDescendants = true) {},
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An EMPTY action leaves the item without a click handler.
        onClick = blueprint.action?.takeIf { it != Action.EMPTY }?.let { action ->
            { atomInterface.event(AtomInterface.Event.Click(action = action, meta = blueprint)) }
        },
    ) {
        // Order matters: padding is applied first so the clip and border wrap the inset content
        // area rather than the whole container.
        Box(
            modifier = Modifier
                .padding(
                    PaddingValues(
                        start = blueprint.contentPadding.leftDp.dp,
                        end = blueprint.contentPadding.rightDp.dp,
                        top = blueprint.contentPadding.topDp.dp,
                        bottom = blueprint.contentPadding.bottomDp.dp,
                    )
                )
                .clip(blueprint.contentCornerRadius.takeIf { it.value > 0 }?.dpSize()?.let { RoundedCornerShape(it) } ?: RectangleShape)
                .applyBorder(blueprint.contentBorder),
            contentAlignment = Alignment.BottomCenter,
        ) {
            AtomRow(
                modifier = Modifier
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.Center,
            ) {
                val atoms = blueprint.atoms
                // Only the last atom may animate; every earlier atom, and all atoms when animation
                // is disabled, is shown at once. With three atoms and animation on, indices 0 and
                // 1 show instantly and index 2 animates.
                atoms.forEachIndexed { index, item ->
                    item.toComposable(
                        showInstantlyFlg = blueprint.isAnimationEnabled.not() || atoms.size != index + 1,
                        onAnimationFinished = { },
                    )
                }
            }
        }
    }
}

/**
 * Preview with a default blueprint and an AtomInterface whose callbacks do nothing.
 */
@Preview
@Composable
private fun Preview() {
    ImageItemA(
        modifier = Modifier,
        blueprint = ImageItemAViewBlueprint(),
        atomInterface = object : AtomInterface {
            override fun event(event: AtomInterface.Event) {}

            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        },
    )
}
