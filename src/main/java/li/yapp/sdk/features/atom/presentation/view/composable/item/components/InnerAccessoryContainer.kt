/*
 * Overlays accessory elements on an image's content inside a Box, placing each one at an edge or
 * corner of that content. The content is drawn first and each accessory after it, so accessories
 * paint above the content and later list entries paint above earlier ones.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory as AccessoryComposable

/**
 * 画像の付加要素の内側で表示する要素のレイアウトコンポーザブル
 */
@Composable
fun InnerAccessoryContainer(
    accessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    content: @Composable BoxScope.() -> Unit
){
    // The Box has no size modifier, so it wraps its largest child, and an accessory larger than
    // the content would enlarge the area the others align within.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        content()
        accessories.forEach { accessory ->
            val alignment = when(accessory.appearance.position){
                AccessoryAppearance.Position.Inner.TopLeft -> Alignment.TopStart
                AccessoryAppearance.Position.Inner.TopCenter -> Alignment.TopCenter
                AccessoryAppearance.Position.Inner.TopRight -> Alignment.TopEnd
                // Start and End alignments follow layout direction, so in a right-to-left layout
                // Right and the other right-side positions land on the left edge.
                AccessoryAppearance.Position.Inner.Right -> Alignment.CenterEnd
                AccessoryAppearance.Position.Inner.Left -> Alignment.CenterStart
                AccessoryAppearance.Position.Inner.BottomRight -> Alignment.BottomEnd
                AccessoryAppearance.Position.Inner.BottomCenter -> Alignment.BottomCenter
                AccessoryAppearance.Position.Inner.BottomLeft -> Alignment.BottomStart
            }

            // Modifier.align comes from the BoxScope receiver and only works for direct children
            // of this Box.
            AccessoryComposable(
                modifier = Modifier.align(alignment),
                entity = accessory
            )
        }
    }
}
