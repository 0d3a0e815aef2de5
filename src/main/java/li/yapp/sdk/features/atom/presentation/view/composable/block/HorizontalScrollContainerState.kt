/*
 * Wraps a parent scrollable container state for a row nested inside it. It narrows the container
 * bounds to the row and reports scrolling when either the row or the parent scrolls.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState

// Container state of a horizontal row nested inside a parent scrollable container.
class HorizontalScrollContainerState(
    private val parentState: AtomScrollableContainerState,
    private val listState: LazyListState,
    boundsState: MutableState<Rect>
): AtomScrollableContainerState {
    /**
     * The intersection is fixed at construction from the bounds value at that moment, so a new
     * instance is needed after bounds change. For example, a row at (0,100,500,300) inside a
     * parent at (0,0,400,800) gives (0,100,400,300).
     */
    private val bounds = boundsState.value.intersect(parentState.containerBoundsInWindow)

    override val containerBoundsInWindow: Rect
        get() = bounds

    override val isScrollInProgress: Boolean
        get() = listState.isScrollInProgress or parentState.isScrollInProgress
}
