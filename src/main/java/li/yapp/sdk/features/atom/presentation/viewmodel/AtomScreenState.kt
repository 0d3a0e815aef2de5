/*
 * Screen state: the main space state plus per-key Dp height hints for horizontal scroll and
 * carousel blocks, held in mutable maps that copy() shares.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.compose.ui.unit.Dp
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState

data class AtomScreenState(
    val mainSpaceState: MainSpaceState = MainSpaceState(0),
    val horizontalScrollBlockHeightHints: MutableMap<String, Dp> = mutableMapOf(),
    val carouselBlockHeightHints: MutableMap<String, Dp> = mutableMapOf(),
)
