/*
 * Places accessory elements around a content Box with a ConstraintLayout. Each accessory gets its
 * own reference, positioned against the Box by AccessoryPositionConstraints. The Box is then
 * constrained by AccessoryChainConstraints using all of those references.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory as AccessoryComposable

/**
 * 画像の付加要素の外側で表示する要素のレイアウトコンポーザブル
 */
@Composable
fun OuterAccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    content: @Composable BoxScope.() -> Unit
) {
    // The caller's modifier applies only to this outer layout; the inner Box starts from a fresh
    // Modifier.
    ConstraintLayout(modifier = modifier) {
        // Destructuring createRefs here yields the single reference used for the content Box.
        val (boxRef) = createRefs()
        // Filled in the same order as accessories, so index i of this list belongs to accessory i
        // when both are passed to AccessoryChainConstraints.
        val accessoryRefs = mutableListOf<ConstrainedLayoutReference>()
        accessories.forEach { accessory ->
            val ref = createRef()
            AccessoryComposable(
                modifier = Modifier.constrainAs(
                    ref = ref,
                    constrainBlock = AccessoryPositionConstraints(accessory, boxRef)
                ),
                entity = accessory
            )
            accessoryRefs.add(ref)
        }
        // The Box is composed after the loop, so accessoryRefs already holds every accessory
        // reference when the chain constraints are built from it.
        Box(
            modifier = Modifier.constrainAs(
                ref = boxRef,
                constrainBlock = AccessoryChainConstraints(accessoryRefs, accessories)
            ),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
