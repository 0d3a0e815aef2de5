/*
 * Draws a horizontal tab menu whose items show an optional icon and title, and picks its layout
 * only after measuring them. ScrollMenuBar first lays out every item invisibly to learn each width
 * in dp. If all widths together fit the screen it shows ScrollMenuCarousel; otherwise it shows
 * ScrollMenuBook, a lazily scrolled row that may loop. Both layouts draw each tab through
 * ScrollMenuItemContent, which wraps ScrollMenuSettingsContent with a background and indicator.
 * The selected index may run past the item count, so each layout reduces it modulo the count and
 * reports taps as an index in the same cycle.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.composable

import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import java.util.regex.Pattern
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLContent

/**
 * Works over two compositions: the first only measures, and flipping isInitialized triggers the
 * second, which draws the chosen menu. widthSettled is a plain map rather than observable state,
 * so writing to it alone causes no recomposition. Example: widths of 100, 120 and 90 dp sum to
 * 310, which fits a 360 dp screen, so the carousel is used; on a 300 dp screen the book is used.
 */
@Composable
fun ScrollMenuBar(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    showIndicator: Boolean,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit,
) {
    if (items.isEmpty()) return

    val density = LocalDensity.current.density
    val displayWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    var isVisibleMenu by remember { mutableStateOf(false) }
    var isInitialized by remember { mutableStateOf(false) }
    val widthSettled = rememberSaveable { mutableMapOf<Int, Float>() }

    if (!isInitialized) {
        // Lays out every item once with zero height to record its width in dp.
        Box(
            modifier = Modifier.requiredHeight(0.dp)
        ) {
            items.forEachIndexed { index, item ->
                ScrollMenuSettingsContent(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        widthSettled[index] = coordinates.size.width / density
                        // Decides only once every index has reported a width; since the map is
                        // keyed by index, repeated position callbacks for one item do not raise
                        // the count.
                        if (widthSettled.size == items.size) {
                            // isVisibleMenu is assigned before isInitialized, so the layout choice
                            // is in place when the flag flips and the measuring pass is dropped.
                            isVisibleMenu = widthSettled.values.sum() <= displayWidth
                            isInitialized = true
                        }
                    },
                    item = item,
                    settings = settings.menu,
                    initialBorderRadius = 5.dp,
                    isSelected = false,
                )
            }
        }

        // Nothing visible is drawn until every width is known.
        return
    }

    if (isVisibleMenu) {
        ScrollMenuCarousel(
            modifier = modifier,
            items = items,
            settings = settings,
            selectedIndex = selectedIndex,
            onSelectItem = onSelectItem,
        )
    } else {
        // showIndicator is passed as isCarousel, which only decides whether the book animates its
        // scroll to a new selection.
        ScrollMenuBook(
            modifier = modifier,
            items = items,
            settings = settings,
            widthSettled = widthSettled,
            selectedIndex = selectedIndex,
            isCarousel = showIndicator,
            onSelectItem = onSelectItem,
        )
    }

}

/**
 * Gives every item an equal share of the screen width with no scrolling, and draws nothing while
 * no item is selected.
 */
@Composable
fun ScrollMenuCarousel(
    modifier: Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit,
) {
    if (selectedIndex == null) return

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        items.forEachIndexed { index, item ->
            val isItemSelected = index == selectedIndex % items.size
            // Distance from the selected slot, added back to the raw index so taps keep the same
            // cycle. Example: 3 items with selectedIndex 7 give slot 1; tapping index 2 gives diff
            // 1 and reports 8, and 8 % 3 is 2.
            val itemDiff = index - selectedIndex % items.size

            ScrollMenuItemContent(
                modifier = Modifier
                    .width(screenWidth / items.size)
                    .height(settings.menu.height),
                item = item,
                settings = settings.menu,
                indicator = settings.indicator,
                isSelected = isItemSelected,
                onClick = {
                    onSelectItem(selectedIndex + itemDiff)
                }
            )
        }
    }

}


/**
 * Scrolls items at their measured widths, keeping the selected item centered, and draws nothing
 * while no item is selected.
 */
@Composable
fun ScrollMenuBook(
    modifier: Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    widthSettled: Map<Int, Float>,
    selectedIndex: Int?,
    isCarousel: Boolean,
    onSelectItem: (Int) -> Unit,
) {
    if (selectedIndex == null) return

    val density = LocalDensity.current
    val displayWidth = LocalConfiguration.current.screenWidthDp.dp

    // A missing width counts as 0, which centers the item's left edge. Example: a 360 dp screen
    // and a 100 dp item leave 130 dp on each side; at density 2 that is 260 px, giving an offset
    // of -260.
    val selectedWidth = widthSettled[selectedIndex % items.size] ?: 0f
    // Offset that centers the selected item on screen.
    val xOffset = -with(density) {
        ((displayWidth - selectedWidth.dp) / 2).toPx()
    }.toInt()
    // Starts already scrolled to the selected item, so the first frame shows it centered before
    // the effect below runs.
    val scrollMenuState = rememberLazyListState(
        initialFirstVisibleItemIndex = selectedIndex,
        initialFirstVisibleItemScrollOffset = xOffset
    )
    // With looping on, the row is effectively endless, and each position maps back to an item by
    // modulo.
    val itemCount = if (settings.enableLoop) Int.MAX_VALUE else items.size

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // Reports the real item count to accessibility services rather than the looped
                // count.
                collectionInfo = CollectionInfo(rowCount = 1, columnCount = items.size)
            },
        state = scrollMenuState,
    ) {
        // Keys are the raw positions, which stay unique even when the same item repeats across
        // cycles.
        items(
            count = itemCount,
            key = { it }
        ) { itemIndex ->
            val index = itemIndex % items.size
            val item = items[index]
            val width = widthSettled[index]

            // Items whose width was never recorded emit nothing.
            if (width != null) {
                // The tap reports selectedIndex - selectedIndex % size + index, the tapped item in
                // the current cycle. Example: 4 items with selectedIndex 9 give slot 1; tapping
                // index 3 gives diff -2 and reports 11.
                ScrollMenuItemContent(
                    modifier = Modifier.width(width.dp),
                    item = item,
                    settings = settings.menu,
                    indicator = settings.indicator,
                    isSelected = index == selectedIndex % items.size,
                    onClick = {
                        val itemDiff = selectedIndex % items.size - index
                        onSelectItem(selectedIndex - itemDiff)
                    }
                )
            }
        }
    }

    // Re-centers whenever the selection changes, using the width of the newly selected item.
    LaunchedEffect(selectedIndex) {
        val currentWidth = widthSettled[selectedIndex % items.size] ?: 0f
        val scrollOffset = -with(density) {
            ((displayWidth - currentWidth.dp) / 2).toPx()
        }.toInt()
        // Animates only when the indicator is shown; otherwise it jumps straight there.
        if (isCarousel) {
            scrollMenuState.animateScrollToItem(selectedIndex, scrollOffset)
        } else {
            scrollMenuState.scrollToItem(selectedIndex, scrollOffset)
        }
    }
}

/**
 * Draws one tab filling the caller's size: a tappable background, the optional indicator and the
 * centered label.
 */
@Composable
fun ScrollMenuItemContent(
    modifier: Modifier,
    item: ScrollMenuData.Item,
    settings: ScrollMenuData.Settings.MenuSettings,
    indicator: ScrollMenuData.Settings.IndicatorSetting,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // A fully transparent selected background falls back to the normal one.
    val backgroundColor = if (isSelected && (item.colors.selectedTab.backgroundColor shr 24 and 0xff) != 0) {
        // shr 24 and 0xff takes the alpha byte of the ARGB int, so 0x00FF0000 counts as
        // transparent and falls back.
        item.colors.selectedTab.backgroundColor
    } else {
        item.colors.normalTab.backgroundColor
    }

    // The tap shows no ripple because indication is null.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                indication = null,
                interactionSource = MutableInteractionSource(),
                onClick = { onClick() },
            )
            .background(Color(backgroundColor)),
    ) {
        // Box children draw in order, so an indicator here sits behind the label, and the one
        // below sits in front.
        if (isSelected && indicator.position == ScrollMenuData.Settings.IndicatorSetting.Position.Back) {
            ScrollMenuIndicatorContent(
                setting = indicator,
                backgroundColor = Color(item.colors.indicatorColor)
            )
        }

        ScrollMenuSettingsContent(
            modifier = modifier.align(Alignment.Center),
            item = item,
            settings = settings,
            initialBorderRadius = 5.dp,
            isSelected = isSelected,
        )

        if (isSelected && indicator.position == ScrollMenuData.Settings.IndicatorSetting.Position.Front) {
            ScrollMenuIndicatorContent(
                setting = indicator,
                backgroundColor = Color(item.colors.indicatorColor)
            )
        }
    }
}

/**
 * Fills the parent, insets by the margin in dp, rounds the corners by the radius and fills with
 * the indicator color.
 */
@Composable
fun ScrollMenuIndicatorContent(
    modifier: Modifier = Modifier,
    setting: ScrollMenuData.Settings.IndicatorSetting,
    backgroundColor: Color,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = setting.margin.left.toFloat().dp,
                top = setting.margin.top.toFloat().dp,
                end = setting.margin.right.toFloat().dp,
                bottom = setting.margin.bottom.toFloat().dp,
            )
            .clip(RoundedCornerShape(setting.radius))
            .background(backgroundColor),
    )
}

/**
 * Lays out the optional icon and title in a row that wraps its content, padded by the menu
 * settings. It is also used with isSelected false for the zero-height width measurement.
 */
@Composable
fun ScrollMenuSettingsContent(
    modifier: Modifier,
    item: ScrollMenuData.Item,
    settings: ScrollMenuData.Settings.MenuSettings,
    initialBorderRadius: Dp,
    isSelected: Boolean,
) {
    // Selected colors apply to the icon tint and title only; the background is handled by the
    // caller.
    val currentItemColors = if (isSelected) {
        item.colors.selectedTab
    } else {
        item.colors.normalTab
    }

    Row(
        modifier = modifier
            .wrapContentWidth()
            .padding(
                start = settings.padding.left.toFloat().dp,
                top = settings.padding.top.toFloat().dp,
                end = settings.padding.right.toFloat().dp,
                bottom = settings.padding.bottom.toFloat().dp,
            ),
    ) {
        if (isShowIcon(item)) {
            // Example: a 44 dp menu height with a 5 dp radius gives a 34 dp icon slot; the padding
            // below then shrinks the image inside it.
            val iconHeight = settings.height - (initialBorderRadius * 2)

            val padding = when {
                !isShowIcon(item) -> Rect(0, 0, 0, 0)
                // With a title beside it, the icon is inset 5 dp on all sides; alone, it is inset
                // on top and bottom only.
                isShowIconText(item) -> Rect().apply {
                    left = initialBorderRadius.value.toInt()
                    top = initialBorderRadius.value.toInt()
                    right = initialBorderRadius.value.toInt()
                    bottom = initialBorderRadius.value.toInt()
                }
                else -> Rect().apply {
                    top = initialBorderRadius.value.toInt()
                    bottom = initialBorderRadius.value.toInt()
                }
            }

            val path = YLAPIUtil.getIconPath(item.iconPath)
            val pattern = Pattern.compile("\\.png$")
            // Example: "icons/home.png" becomes "icons/home-selected.png"; a path not ending in
            // .png stays unchanged.
            val selectedPath = pattern.matcher(path).replaceFirst("-selected.png")
            // Both icons are requested on every composition, so switching selection needs no new
            // load.
            val selectedIconPainter = rememberAsyncImagePainter(
                model = selectedPath,
            )
            val normalIconPainter = rememberAsyncImagePainter(
                model = path,
            )
            val state by selectedIconPainter.state.collectAsState()
            // The selected icon is used unless it failed to load.
            val painter = when {
                // The selected icon is also used while it is still loading, not only after it
                // succeeds.
                state !is AsyncImagePainter.State.Error && isSelected -> selectedIconPainter
                else -> normalIconPainter
            }

            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .requiredHeight(iconHeight)
                    .padding(
                        start = padding.left.dp,
                        top = padding.top.dp,
                        end = padding.right.dp,
                        bottom = padding.bottom.dp,
                    ),
                painter = painter,
                contentDescription = "",
                colorFilter = when(item.iconFilterType) {
                    // Only the COLOR filter type tints the icon with the current icon color; other
                    // types draw it untinted.
                    YLContent.Filter.COLOR -> ColorFilter.tint(Color(currentItemColors.iconColor))
                    else -> null
                },
            )
        }

        if (isShowIconText(item)) {
            val margin = when {
                !isShowIconText(item) -> Rect(0, 0, 0, 0)
                // Beside an icon, the title gets 5 dp on left and right; alone, it gets 5 dp on
                // top and bottom.
                isShowIcon(item) -> Rect().apply {
                    left = 5
                    right = 5
                }
                else -> Rect().apply {
                    top = 5
                    bottom = 5
                }
            }

            // Limited to one line, so the width measured earlier matches the drawn width.
            Text(
                modifier = Modifier
                    .padding(
                        start = margin.left.dp,
                        top = margin.top.dp,
                        end = margin.right.dp,
                        bottom = margin.bottom.dp,
                    )
                    .align(Alignment.CenterVertically),
                text = item.title,
                color = Color(currentItemColors.titleColor),
                fontSize = settings.textSize,
                fontWeight = FontWeight(settings.textStyle.weight),
                maxLines = 1,
            )
        }
    }
}

/**
 * Depends only on the normal tab color, so the icon is shown or hidden the same way whether
 * selected or not. This keeps widths from the unselected measuring pass valid.
 */
fun isShowIcon(item: ScrollMenuData.Item): Boolean {
    return Color(item.colors.normalTab.iconColor).alpha != 0f
}

/**
 * Like isShowIcon, this uses only the normal tab title color, so selection never changes whether
 * the title appears.
 */
fun isShowIconText(item: ScrollMenuData.Item): Boolean {
    return Color(item.colors.normalTab.titleColor).alpha != 0f
}
