/*
 * Builds ConstraintLayout constraint blocks for a content box surrounded by outer accessories.
 * AccessoryPositionConstraints ties each accessory to the parent edge on its side and to the box.
 * AccessoryChainConstraints pins the box to all four parent edges, then moves each side that has
 * an accessory onto that accessory, so the accessory and the box form a chain. Both functions must
 * be given the accessories in the same order as their references, because the chain function pairs
 * them by index. All horizontal links use absolute left and right, so the layout is not mirrored
 * in right-to-left locales.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance.Position.Outer

/**
 * Constraints of one outer accessory: it sits against the parent's edge on its side, lined up
 * with the content box [boxRef] (start, centre or end of that side), touching the box.
 */
internal fun AccessoryPositionConstraints(
    accessory: Accessory<AccessoryAppearance.Position.Outer>,
    boxRef: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    when (accessory.appearance.position) {
        // The accessory's top is on the parent's top and its bottom on the box's top, which places
        // it just above the box. Only the left edge is linked horizontally, so it lines up with
        // the box's left edge.
        Outer.TopLeft -> {
            top.linkTo(parent.top)
            absoluteLeft.linkTo(boxRef.absoluteLeft)
            bottom.linkTo(boxRef.top)
        }
        // Linking both horizontal edges to the box's edges centres the accessory over the box.
        Outer.TopCenter -> {
            top.linkTo(parent.top)
            absoluteLeft.linkTo(boxRef.absoluteLeft)
            absoluteRight.linkTo(boxRef.absoluteRight)
            bottom.linkTo(boxRef.top)
        }
        Outer.TopRight -> {
            top.linkTo(parent.top)
            absoluteRight.linkTo(boxRef.absoluteRight)
            bottom.linkTo(boxRef.top)
        }
        // The right side mirrors the top side: the accessory's right edge is on the parent and its
        // left edge meets the box's right edge. The vertical link chooses the top, centre or
        // bottom alignment.
        Outer.RightTop -> {
            absoluteRight.linkTo(parent.absoluteRight)
            absoluteLeft.linkTo(boxRef.absoluteRight)
            top.linkTo(boxRef.top)
        }
        // Linking top and bottom to the box's top and bottom centres the accessory vertically
        // beside the box.
        Outer.RightCenter -> {
            absoluteRight.linkTo(parent.absoluteRight)
            absoluteLeft.linkTo(boxRef.absoluteRight)
            top.linkTo(boxRef.top)
            bottom.linkTo(boxRef.bottom)
        }
        Outer.RightBottom -> {
            absoluteRight.linkTo(parent.absoluteRight)
            absoluteLeft.linkTo(boxRef.absoluteRight)
            bottom.linkTo(boxRef.bottom)
        }
        // The bottom side has the box's bottom above the accessory and the parent's bottom below
        // it. The horizontal link aligns it to the box's right edge.
        Outer.BottomRight -> {
            bottom.linkTo(parent.bottom)
            absoluteRight.linkTo(boxRef.absoluteRight)
            top.linkTo(boxRef.bottom)
        }
        Outer.BottomCenter -> {
            bottom.linkTo(parent.bottom)
            absoluteLeft.linkTo(boxRef.absoluteLeft)
            absoluteRight.linkTo(boxRef.absoluteRight)
            top.linkTo(boxRef.bottom)
        }
        Outer.BottomLeft -> {
            bottom.linkTo(parent.bottom)
            absoluteLeft.linkTo(boxRef.absoluteLeft)
            top.linkTo(boxRef.bottom)
        }
        // The left side mirrors the right: the accessory's right edge meets the box's left edge,
        // and the bottom link aligns their bottoms.
        Outer.LeftBottom -> {
            absoluteLeft.linkTo(parent.absoluteLeft)
            absoluteRight.linkTo(boxRef.absoluteLeft)
            bottom.linkTo(boxRef.bottom)
        }
        Outer.LeftCenter -> {
            absoluteLeft.linkTo(parent.absoluteLeft)
            absoluteRight.linkTo(boxRef.absoluteLeft)
            top.linkTo(boxRef.top)
            bottom.linkTo(boxRef.bottom)
        }
        Outer.LeftTop -> {
            absoluteLeft.linkTo(parent.absoluteLeft)
            absoluteRight.linkTo(boxRef.absoluteLeft)
            top.linkTo(boxRef.top)
        }
    }
}

/**
 * Constraints of the content box: all four edges to the parent, width filling what is left, then
 * each accessory (its reference at the same index in [accessoryRefs]) narrows the box on its side.
 */
internal fun AccessoryChainConstraints(
    accessoryRefs: List<ConstrainedLayoutReference>,
    accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    absoluteLeft.linkTo(parent.absoluteLeft)
    absoluteRight.linkTo(parent.absoluteRight)
    width = Dimension.fillToConstraints
    accessories.forEachIndexed { index, accessory ->
        val ref = accessoryRefs[index]
        // Each accessory moves the box's edge on its side from the parent to the accessory. For
        // example, a TopLeft and a RightCenter accessory link the box's top to the first
        // accessory's bottom and its right edge to the second's left edge, while its bottom and
        // left edges stay on the parent. If accessoryRefs is shorter than accessories, the indexed
        // lookup above throws.
        when (accessory.appearance.position) {
            Outer.TopLeft, Outer.TopCenter, Outer.TopRight -> top.linkTo(ref.bottom)
            Outer.RightTop, Outer.RightCenter, Outer.RightBottom -> absoluteRight.linkTo(ref.absoluteLeft)
            Outer.BottomRight, Outer.BottomCenter, Outer.BottomLeft -> bottom.linkTo(ref.top)
            Outer.LeftBottom, Outer.LeftCenter, Outer.LeftTop -> absoluteLeft.linkTo(ref.absoluteRight)
        }
    }
}
