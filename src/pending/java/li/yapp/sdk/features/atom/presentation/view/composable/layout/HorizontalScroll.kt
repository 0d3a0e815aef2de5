/*
 * Shows a horizontally scrolling row of atom items whose content arrives from a flow collected on
 * Dispatchers.Default. HorizontalScroll decides when the row may appear. It sets a flag once
 * content exists and the first RecyclerView item is not mid-scroll, then crossfades
 * InnerHorizontalScroll into an AtomContainer styled by the blueprint. InnerHorizontalScroll lays
 * the items out in a LazyRow with spacers for padding and dividers. It fades the row in once items
 * report a positive width, and gives the items a combined NestedScrollState through
 * LocalScrollState.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.Dispatchers
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.RecyclerViewScrollState
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalScrollState
import scroll.NestedScrollState

/**
 * A transparent Composable that wraps implementation for [HorizontalScrollViewBlueprint].
 */
@Composable
internal fun HorizontalScroll(
    modifier: Modifier,
    blueprint: HorizontalScrollViewBlueprint,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Stays null until the flow first emits, and while it is null the row is not shown.
    val content by blueprint.content.collectAsState(initial = null, context = Dispatchers.Default)

    // Once set, the content stays shown
    var contentShown by remember { mutableStateOf(false) }

    val scrollState = LocalScrollState.current
    // True only when the outer scroll state is a RecyclerViewScrollState at index 0 that is
    // scrolling; any other scroll state type never delays showing.
    val isRecyclerViewItemInFirstLocation =
            scrollState is RecyclerViewScrollState &&
            scrollState.index == 0 &&
            scrollState.isScrollInProgress
    // The content is not shown while the first RecyclerView item is scrolling
    if (content != null && !isRecyclerViewItemInFirstLocation) {
        // Nothing here sets the flag back to false, so content that later turns null or a later
        // scroll does not hide the row again.
        contentShown = true
    }

    // Keying on contentShown throws away the container subtree's remembered state when the flag
    // flips, so the subtree is built anew.
    key(contentShown) {
        AtomContainer(
            modifier = modifier.fillMaxWidth(),
            backgroundColor = blueprint.background,
            verticalAlignment = VerticalAlignment.Top,
            border = blueprint.border,
            margin = blueprint.margin,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.cornerRadius,
            elevation = blueprint.elevation,
        ) {
            Crossfade(
                targetState = contentShown,
                label = "HorizontalScroll.Crossfade",
            ) { shown ->
                val currentContent = content
                // The delegated property cannot be smart-cast, so it is copied into a local value
                // that can be null-checked and passed on.
                if (shown && currentContent != null) {
                    InnerHorizontalScroll(
                        blueprint = blueprint,
                        content = currentContent,
                        createItem = createItem,
                    )
                }
            }
        }
    }
}


/**
 * Scrollable row of the items in [HorizontalScrollViewBlueprint.Content].
 */
@Composable
private fun InnerHorizontalScroll(
    blueprint: HorizontalScrollViewBlueprint,
    content: HorizontalScrollViewBlueprint.Content,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Set from each item's onGloballyPositioned callback to whether its width is positive, and
    // drives the alpha fade below.
    var shown by remember { mutableStateOf(false) }

    // transition to show content of HorizontalScroll
    val contentAlpha by animateFloatAsState(if (shown) 1f else 0f)

    val listState = rememberLazyListState()
    // Starts as Rect.Zero and is replaced by the LazyRow's window bounds after each layout.
    var boundsInWindow by remember { mutableStateOf(Rect.Zero) }

    // Scroll state handed to the items: scrolling if either this row or the outer container scrolls,
    // bounds limited to the visible part of the outer container
    val outerScrollState = LocalScrollState.current
    // Rebuilt only when a key changes, so items get a new state object whenever scrolling starts
    // or stops or the bounds move.
    val scrollState = remember(listState.isScrollInProgress, boundsInWindow, outerScrollState) {
        NestedScrollState(
            listState.isScrollInProgress || outerScrollState.isScrollInProgress,
            boundsInWindow.intersect(outerScrollState.containerBoundsInWindow),
        )
    }

    CompositionLocalProvider(LocalScrollState provides scrollState) {
        // Bounds are taken in window coordinates so they can be intersected with the outer
        // container's window bounds.
        LazyRow(
            modifier = Modifier
                .onGloballyPositioned { boundsInWindow = it.boundsInWindow() }
                .alpha(contentAlpha),
            state = listState,
        ) {
            // Each item is preceded by a spacer: the left padding for the first item and the
            // divider width for the rest. For example, three items with an 8 dp divider lay out as
            // left padding, item, 8, item, 8, item, right padding.
            itemsIndexed(content.items) { index, item ->
                if (index == 0) {
                    Spacer(
                        modifier = Modifier.width(content.padding.left.composeDp)
                    )
                } else {
                    Spacer(modifier = Modifier.width(blueprint.dividerWidth.composeDp))
                }

                // fillParentMaxWidth with itemWidthFraction sizes each item relative to the
                // LazyRow's width, so 0.5 makes each item half as wide as the row.
                createItem(
                    item.blueprint,
                    Modifier
                        .fillParentMaxWidth(content.itemWidthFraction)
                        .fillMaxHeight()
                        .onGloballyPositioned { shown = it.size.width > 0 }
                )

                // Only the last item adds the right padding, so the trailing space appears once,
                // at the end of the row.
                if (index == content.items.lastIndex) {
                    Spacer(modifier = Modifier.width(content.padding.right.composeDp))
                }
            }
        }
    }
}
