/*
 * Renders a carousel block as a horizontal pager with optional endless looping, auto scroll,
 * neighbour scaling, arrow buttons and a page indicator. Carousel collects the blueprint's content
 * flow and cross-fades to a new InnerCarousel whenever the item list changes. InnerCarousel maps
 * pager pages to item positions through pagePositionToItemPosition and keeps the current position
 * in state for the arrows and indicator. It also runs an effect that tracks the page and advances
 * it on a timer until the user drags the pager or taps an arrow. Pager lays out the pages and
 * provides a scroll container state to item content, while ArrowButton and the Indicator overloads
 * draw the controls.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.combineWith
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import kotlin.math.absoluteValue

/**
 * The cross-fade key is the item list, so content changes that keep the same items update in
 * place. The 100 ms linear fade runs only when the items themselves change.
 */
@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
internal fun Carousel(
    modifier: Modifier,
    blueprint: CarouselBlockViewBlueprint,
    parentWidth: Dp,
    createItem: @Composable (Int) -> Unit,
) {
    // Collecting the blueprint's state flow recomposes this call each time new content is emitted.
    val content by blueprint.content.collectAsState()
    val transition = updateTransition(content, label = "Carousel.Cross-fade")
    transition.Crossfade(
        modifier = modifier,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing),
        contentKey = { it.items },
    ) { targetContent ->
        Box(modifier = Modifier.width(parentWidth)) {
            // During the fade both the outgoing and the incoming copy lay out at parentWidth.
            InnerCarousel(blueprint, targetContent, createItem)
        }
    }
}

// Maps a pager page to an item position, wrapping around the number of items.
private fun pagePositionToItemPosition(page: Int, offset: Int, count: Int): Int {
    // Subtracts the start offset so the first page shown maps to item 0.
    val position = page - offset
    // Floor-based modulo keeps the result in 0 until count for negative positions too; with page
    // 16382, offset 16383 and count 3 the position is -1 and the result is 2. A count of zero
    // returns the raw position to avoid dividing by zero.
    return if (count == 0) position else position - position.floorDiv(count) * count
}

/**
 * Builds the pager, arrows and indicator for one content value handed over by the cross-fade, and
 * drives auto scroll and the current index for it.
 */
@Composable
private fun InnerCarousel(
    blueprint: CarouselBlockViewBlueprint,
    content: CarouselBlockViewBlueprint.Content,
    createItem: @Composable (Int) -> Unit,
) {
    // The top padding becomes the space above each page and each arrow, and the bottom padding the
    // space below. Neither is applied to the Column; only the left and right paddings are.
    val spacing = content.padding.top
    val bottomPadding = content.padding.bottom

    // In loop mode the pager starts in the middle of a large page range so it can be scrolled both ways.
    val (offset, count) = remember(content) {
        // Loop mode needs more than one item; the pager then has 32767 pages and starts at page
        // 16383, so either direction has thousands of pages before an end. Otherwise the page
        // count equals the item count and paging starts at 0.
        if (blueprint.loopEnabled && content.items.size > 1) listOf(16383, 32767) else listOf(0, content.items.size)
    }
    // Keyed on count and offset so a new pager state, with the new initial page, is created when
    // loop mode or the item count changes, instead of keeping a page index that may be out of
    // range.
    val pagerState = key(count, offset) {
        rememberPagerState(initialPage = offset) { count }
    }

    // Stays null until the pager's first size change, so until then arrow taps do nothing and auto
    // scroll waits.
    var pagerScroller by remember { mutableStateOf<PagerScroller?>(null) }

    // Position of the item currently shown.
    var index by remember { mutableStateOf(0) }

    // Starts true only when auto scroll is enabled; set to false by a drag or an arrow tap, and it
    // is never set back to true while this composition lives.
    var alreadyScrolled by remember { mutableStateOf(blueprint.animationSettings.autoScrollEnabled) }

    // Both values are fractions of the pager width. With scaling on, an itemDividerWidth of 0.1
    // and an itemWidthFraction of 0.8 give 0.1 - 0.08 = 0.02.
    val additionalWidthToShowBothEdges = remember(content) {
        if (blueprint.animationSettings.scaleEnabled) {
            // With scaling, neighbouring pages shrink to 90%, so the spacing is reduced by a tenth
            // of the page width fraction to keep the edges of both neighbours in view.
            blueprint.itemDividerWidth - content.itemWidthFraction * 0.1f
        } else {
            blueprint.itemDividerWidth
        }
    }

    // Arrows and indicator are hidden for a single item, since there is nothing to page to, as
    // well as when the blueprint's hidden flags say so.
    val arrowVisible = remember(content) { !blueprint.paginationControl.hidden && content.items.size > 1 }
    val indicatorVisible = remember(content) { !blueprint.indicator.hidden && content.items.size > 1 }

    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = content.padding.left.composeDp, end = content.padding.right.composeDp),
    ) {
        // Stays 0 until the pager is measured; until then the arrow height is left unbounded.
        val pagerHeight = remember { mutableIntStateOf(0) }
        // The measured pixel height is converted with the current density and caps the arrows'
        // height, so they never grow taller than the pager.
        val arrowMaxHeight = if (pagerHeight.intValue > 0) {
            with(LocalDensity.current) { pagerHeight.intValue.toDp() }
        } else {
            Dp.Unspecified
        }

        // Stacks the arrows and an overlapping indicator on top of the pager.
        Box {
            Pager(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        pagerHeight.intValue = size.height
                        // Rebuilt on every size change because the scroll distance depends on the
                        // measured width: page width fraction plus spacing fraction, times the
                        // pager width.
                        pagerScroller = PagerScroller(
                            pagerState,
                            size.width * (content.itemWidthFraction + additionalWidthToShowBothEdges),
                            // The width above already holds the spacing; the settings carry no
                            // duration, so the scroll takes Compose's default tween length.
                            0f,
                            AnimationConstants.DefaultDurationMillis,
                        )
                    }
                    .semantics {
                        // Reports the real item count to accessibility, not the much larger page
                        // count used in loop mode.
                        collectionInfo = CollectionInfo(rowCount = 1, columnCount = content.items.size)
                    },
                pagerState,
                content.itemWidthFraction,
                additionalWidthToShowBothEdges,
                blueprint.animationSettings.scaleEnabled,
                { page -> pagePositionToItemPosition(page, offset, content.items.size) },
            ) { position ->
                Box(modifier = Modifier.padding(top = spacing.composeDp, bottom = bottomPadding.composeDp)) {
                    // createItem gets the item position, not the page number, so in loop mode the
                    // same item is composed on every page that maps to it.
                    createItem(position)
                }
            }

            // Auto scrolling stops once the user drags the pager.
            if (pagerState.interactionSource.collectIsDraggedAsState().value) {
                // Checked on each recomposition while dragged; once false the auto-scroll loop
                // exits after its current delay.
                alreadyScrolled = false
            }

            if (arrowVisible) {
                // paginationControl supplies both arrow images, their size and their inward offset
                // from the edges.
                val horizontalArrangement = blueprint.paginationControl
                val leftContentDescription = stringResource(R.string.atom_alt_carousel_prev_button)
                val rightContentDescription = stringResource(R.string.atom_alt_carousel_next_button)

                // Without looping, the previous arrow is disabled at the first item; a disabled
                // arrow is drawn at half opacity and ignores clicks.
                ArrowButton(
                    modifier = Modifier
                        .semantics { contentDescription = leftContentDescription }
                        .heightIn(max = arrowMaxHeight)
                        .padding(top = spacing.composeDp, bottom = bottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || index > 0,
                    alignment = Alignment.Start,
                    imageUri = horizontalArrangement.leftImageUri,
                    imageSize = horizontalArrangement.size.composeDp,
                    contentPadding = PaddingValues(start = horizontalArrangement.offset.composeDp),
                    defaultImageResId = R.drawable.carousel_block_default_arrow_left,
                    onClick = {
                        alreadyScrolled = false
                        coroutineScope.launch { pagerScroller?.animateScrollToPrev() }
                    },
                )

                // Without looping, the next arrow is disabled at the last item, where index equals
                // the item count minus one.
                ArrowButton(
                    modifier = Modifier
                        .semantics { contentDescription = rightContentDescription }
                        .heightIn(max = arrowMaxHeight)
                        .padding(top = spacing.composeDp, bottom = bottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || index < content.items.size - 1,
                    alignment = Alignment.End,
                    imageUri = horizontalArrangement.rightImageUri,
                    imageSize = horizontalArrangement.size.composeDp,
                    contentPadding = PaddingValues(end = horizontalArrangement.offset.composeDp),
                    defaultImageResId = R.drawable.carousel_block_default_arrow_right,
                    onClick = {
                        alreadyScrolled = false
                        coroutineScope.launch { pagerScroller?.animateScrollToNext() }
                    },
                )
            }

            // OVERLAP draws the indicator inside the Box over the pager, raised by its own offset
            // plus the bottom padding so that it sits above the padded area.
            if (indicatorVisible && blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.OVERLAP) {
                Indicator(
                    modifier = Modifier
                        .padding(bottom = (blueprint.indicator.offset + bottomPadding).composeDp)
                        .align(Alignment.BottomCenter),
                    indicator = blueprint.indicator,
                    count = content.items.size,
                    index = index,
                )
            }
        }

        // BOTTOM draws the indicator below the pager in the Column. The negative y offset moves it
        // up by the bottom padding without changing the layout's measured height.
        if (indicatorVisible && blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.BOTTOM) {
            Indicator(
                modifier = Modifier
                    .offset(y = -bottomPadding.composeDp)
                    .padding(top = blueprint.indicator.offset.composeDp)
                    .align(Alignment.CenterHorizontally),
                indicator = blueprint.indicator,
                count = content.items.size,
                index = index,
            )
        }
    }

    // Restarts when the pager state or scroller changes, so auto scroll always uses the scroller
    // built for the current width.
    LaunchedEffect(pagerState, pagerScroller) {
        // Runs in its own child so the index keeps following the current page even when auto
        // scroll is off and the effect returns early.
        launch {
            // Keeps the index in step with the settled page. With offset 16383 and 3 items, page
            // 16384 maps to 1 and page 16382 maps to 2.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                index = pagePositionToItemPosition(page, offset, content.items.size)
            }
        }
        // No scroller exists until the pager has been measured; the effect runs again once it is
        // set.
        val scroller = pagerScroller ?: return@LaunchedEffect
        // The loop ends only when a drag or an arrow tap clears the flag, or when the effect is
        // cancelled by a new key or by leaving composition.
        while (alreadyScrolled) {
            // The first auto scroll also waits a full interval, so a freshly shown carousel stays
            // on its first item for that long.
            delay(blueprint.animationSettings.autoScrollInterval)
            // Checked again after the delay because a drag or tap during the wait must cancel the
            // pending scroll.
            if (alreadyScrolled) {
                scroller.animateScrollToNext()
            }
        }
    }
}

/**
 * Centres a page that is widthFraction of the available width wide, spaces pages by widthMargin of
 * that width, and provides a container state that item content reads through the composition
 * local.
 */
@Composable
private fun Pager(
    modifier: Modifier,
    pagerState: PagerState,
    widthFraction: Float,
    widthMargin: Float,
    scaleEnabled: Boolean,
    pageIndex: (Int) -> Int,
    content: @Composable (Int) -> Unit,
) {
    BoxWithConstraints {
        // The enclosing container's state is passed into the carousel's own state, which then
        // replaces it for the items inside the pager.
        val parentContainerState = LocalAtomScrollableContainerState.current
        // Holds the pager's window bounds. It is Rect.Zero until the pager is first positioned and
        // is written by onGloballyPositioned below.
        val containerBounds = remember { mutableStateOf(Rect.Zero) }
        // Recreated when the window bounds change, since the created state copies the bounds only
        // once.
        val atomScrollableContainerState = remember(pagerState, parentContainerState, containerBounds.value) {
            CarouselPagerContainerState(pagerState, parentContainerState, containerBounds)
        }
        // With a maxWidth of 400dp and a fraction of 0.8, each page is 320dp wide and the side
        // padding is 40dp.
        val pageWidth = maxWidth * widthFraction
        // Equal padding on both sides centres the current page and leaves the remaining width for
        // the neighbours.
        val sidePadding = (maxWidth - pageWidth) / 2

        CompositionLocalProvider(LocalAtomScrollableContainerState provides atomScrollableContainerState) {
            // pageSpacing is widthMargin times the width, the same spacing that the distance given
            // to PagerScroller adds to the page width.
            HorizontalPager(
                state = pagerState,
                modifier = modifier.onGloballyPositioned { containerBounds.value = it.boundsInWindow() },
                contentPadding = PaddingValues(horizontal = sidePadding),
                pageSpacing = maxWidth * widthMargin,
            ) { page ->
                val pageModifier = if (scaleEnabled) {
                    Modifier.graphicsLayer {
                        // Distance from the settled position in pages, capped at 1, so pages
                        // further away are scaled no smaller than adjacent ones.
                        val distance = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
                            .absoluteValue
                            .coerceAtMost(1f)
                        // Scale goes from 1 for the centred page down to 0.9 one page away; at a
                        // distance of 0.5 it is 0.95.
                        val scale = 1f - distance * 0.1f
                        scaleX = scale
                        scaleY = scale
                    }
                } else {
                    Modifier
                }
                Box(modifier = pageModifier) {
                    // Page numbers are mapped to item positions here, so the content only ever
                    // sees item indices.
                    content(pageIndex(page))
                }
            }
        }
    }
}

/**
 * Placed at the start or end edge and centred vertically. The image loads from imageUri, and the
 * bundled drawable is shown if loading fails.
 */
@Composable
private fun BoxScope.ArrowButton(
    modifier: Modifier,
    enabled: Boolean,
    alignment: Alignment.Horizontal,
    imageUri: Uri?,
    imageSize: Dp,
    contentPadding: PaddingValues,
    @DrawableRes defaultImageResId: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .align(alignment.combineWith(Alignment.CenterVertically))
            // Keeps the touch target at least 48dp.
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick,
            )
            .padding(contentPadding),
    ) {
        AsyncImage(
            model = imageUri,
            contentDescription = null,
            modifier = Modifier
                .size(imageSize)
                .align(alignment.combineWith(Alignment.CenterVertically))
                .alpha(if (enabled) 1.0f else 0.5f),
            error = painterResource(defaultImageResId),
        )
    }
}

/**
 * Chooses the circle or line overload by shape. The two overloads differ in their parameter lists:
 * the line one takes two sizes and a rounded flag.
 */
@Composable
private fun Indicator(
    modifier: Modifier,
    indicator: CarouselBlockAppearance.Indicator,
    count: Int,
    index: Int,
) {
    when (indicator.shape) {
        CarouselBlockAppearance.Indicator.Shape.CIRCLE -> Indicator(
            modifier = modifier,
            Color(indicator.color),
            Color(indicator.activeColor),
            indicator.circleSize.composeDp,
            indicator.circleGapX.composeDp,
            count,
            index,
        )
        CarouselBlockAppearance.Indicator.Shape.LINE -> Indicator(
            modifier = modifier,
            Color(indicator.color),
            Color(indicator.activeColor),
            indicator.lineHeight.composeDp,
            indicator.lineWidth.composeDp,
            indicator.lineRounded,
            indicator.lineGapX.composeDp,
            count,
            index,
        )
    }
}

/**
 * Each segment is lineWidth by lineHeight, and rounding uses half the height as the corner radius,
 * so a 4dp high line gets 2dp corners and pill-shaped ends.
 */
@Composable
private fun Indicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    lineHeight: Dp,
    lineWidth: Dp,
    rounded: Boolean,
    lineGapX: Dp,
    count: Int,
    index: Int,
) {
    // The total width is count segments plus count - 1 gaps: three 20dp segments with 8dp gaps
    // make 76dp.
    Row(modifier = modifier) {
        repeat(count) { i ->
            Box(
                modifier = Modifier
                    .background(
                        if (i == index) activeColor else color,
                        if (rounded) RoundedCornerShape(lineHeight / 2) else RectangleShape,
                    )
                    .size(width = lineWidth, height = lineHeight),
            )
            // Gaps only go between segments, so n segments have n - 1 gaps.
            if (i < count - 1) {
                Spacer(modifier = Modifier.width(lineGapX))
            }
        }
    }
}

/**
 * The active dot is the one whose position equals index. If index lies outside 0 until count, no
 * dot is drawn active.
 */
@Composable
private fun Indicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    circleSize: Dp,
    circleGapX: Dp,
    count: Int,
    index: Int,
) {
    // The total width is count dots plus count - 1 gaps: four 8dp dots with 6dp gaps make 50dp.
    Row(modifier = modifier) {
        repeat(count) { i ->
            Box(
                modifier = Modifier
                    .background(if (i == index) activeColor else color, CircleShape)
                    .size(circleSize),
            )
            if (i < count - 1) {
                Spacer(modifier = Modifier.width(circleGapX))
            }
        }
    }
}
