/*
 * Two thin Box wrappers for a block cell. AtomBlockCell gives the cell's modifier to a Box, and
 * AtomBlockCellAlign, callable only inside such a BoxScope, aligns one child within that cell.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * ブロックの1行分のセル。中身は [AtomBlockCellAlign] で同じセルに重ねて置く
 */
@Composable
internal fun AtomBlockCell(
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier, content = content)
}

/**
 * セルの中で contentAlignment の位置に中身を置く
 */
@Composable
internal fun BoxScope.AtomBlockCellAlign(
    contentAlignment: Alignment,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = Modifier.align(contentAlignment), content = content)
}
