/*
 * Holds one color for the normal state, one for selected.
 */
package li.yapp.sdk.core.presentation.view.composable.utils

import androidx.compose.ui.graphics.Color

data class SelectableColor(
    val normal: Color,
    val selected: Color,
)
