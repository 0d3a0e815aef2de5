/*
 * Shows a block's content as a horizontally scrolling row that cross-fades when the content flow
 * emits a value with different items. HorizontalScroll collects the blueprint's content and passes
 * each non-null value to InnerHorizontalScroll. InnerHorizontalScroll lays the items out in a
 * LazyRow with edge padding and divider spacers. The row records its window bounds and provides a
 * HorizontalScrollContainerState through LocalAtomScrollableContainerState. Items composed inside
 * therefore see the row's bounds clipped by the parent, plus a scroll flag that covers both
 * containers. The row stays transparent until an item has been measured, then fades in.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import kotlin.coroutines.EmptyCoroutineContext

@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
fun HorizontalScroll(
    modifier: Modifier,
    blueprint: HorizontalScrollBlockViewBlueprint,
    itemWidth: Dp,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit
) {
    // content is nullable, and a null value renders nothing inside the cross-fade.
    val content by blueprint.content.collectAsState(context = EmptyCoroutineContext)
    val transition = updateTransition(
        targetState = content,
        label = "HorizontalScroll.Cross-fade"
    )
    // contentKey compares item lists, so a new content value with equal items does not restart the
    // 100 ms linear fade, while a switch between null and non-null does.
    transition.Crossfade(
        modifier = modifier,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing),
        contentKey = { it?.items }
    ) { targetContent ->
        if (targetContent != null) InnerHorizontalScroll(
            blueprint = blueprint,
            content = targetContent,
            createItem = createItem
        )
    }
}

/**
 * Reads a parent state from LocalAtomScrollableContainerState and wraps it, so it must be composed
 * where that local is provided.
 */
@Composable
fun InnerHorizontalScroll(
    blueprint: HorizontalScrollBlockViewBlueprint,
    content: HorizontalScrollBlockViewBlueprint.Content,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit
) {
    // Set to true by any item's size report and never reset while this stays composed, so the
    // fade-in runs once.
    var isVisible by remember { mutableStateOf(false) }
    // Animates from 0 to 1 once isVisible turns true, keeping the row hidden until an item has a
    // measured size.
    val contentAlpha by animateFloatAsState(targetValue = if (isVisible) 1f else 0f)
    val listState = rememberLazyListState()
    // Kept as a MutableState holder so the container state can be built from it; it holds
    // Rect.Zero until the first layout reports real bounds.
    val boundsState = remember { mutableStateOf(Rect.Zero) }
    var bounds by boundsState
    val parentState = LocalAtomScrollableContainerState.current
    // Rebuilt whenever this row's bounds change, so nested content sees the clipped bounds.
    val atomScrollableContainerState by remember(bounds) {
        derivedStateOf { HorizontalScrollContainerState(parentState, listState, boundsState) }
    }
    CompositionLocalProvider(
        LocalAtomScrollableContainerState provides atomScrollableContainerState
    ) {
        // onGloballyPositioned writes bounds after each layout, which changes the remember key
        // above and builds a new container state.
        LazyRow(
            modifier = Modifier
                .alpha(contentAlpha)
                .onGloballyPositioned { bounds = it.boundsInWindow() },
            state = listState
        ) {
            itemsIndexed(content.items) { index, item ->
                // Leading padding before the first item, divider spacing before the others.
                if (index == 0) {
                    Spacer(modifier = Modifier.width(content.padding.left.composeDp))
                } else {
                    Spacer(modifier = Modifier.width(blueprint.dividerWidth.composeDp))
                }

                // Each item fills itemWidthFraction of the row's viewport width: for example, 0.8
                // on a 400 px row gives 320 px.
                createItem(
                    item.blueprint,
                    Modifier.fillParentMaxWidth(content.itemWidthFraction).wrapContentHeight()
                        .onSizeChanged { isVisible = true }
                )

                // With three items, item 0 gets the left padding, items 1 and 2 each get a divider
                // before them, and item 2 also gets the right padding. A single item gets both
                // paddings.
                if (index == content.items.size - 1) {
                    Spacer(modifier = Modifier.width(content.padding.right.composeDp))
                }
            }
        }
    }
}
