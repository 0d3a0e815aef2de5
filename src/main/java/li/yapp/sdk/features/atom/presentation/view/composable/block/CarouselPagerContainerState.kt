package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState

/**
 * Wraps a carousel pager and an enclosing scrollable container as one
 * AtomScrollableContainerState, so callers see a single scroll status.
 */
internal class CarouselPagerContainerState(
    private val pagerState: PagerState,
    private val containerState: AtomScrollableContainerState,
    containerBounds: MutableState<Rect>,
) : AtomScrollableContainerState {
    // The bounds are taken once, when the state is created.
    override val containerBoundsInWindow: Rect = containerBounds.value

    /**
     * True while either the pager or the wrapped container is scrolling; the non-short-circuit
     * `or` reads both states on every access.
     */
    override val isScrollInProgress: Boolean
        get() = pagerState.isScrollInProgress or containerState.isScrollInProgress
}
