package li.yapp.sdk.features.atom.presentation.viewmodel

import J1.f_2
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState

/**
 * The hint maps are keyed by string, one entry per block, and default to empty; by default the
 * main space starts at 0.
 */
data class AtomScreenState(
    val mainSpaceState: MainSpaceState = MainSpaceState(0),
    val horizontalScrollBlockHeightHints: Map<String, f_2> = mutableMapOf(),
    val carouselBlockHeightHints: Map<String, f_2> = mutableMapOf(),
)
