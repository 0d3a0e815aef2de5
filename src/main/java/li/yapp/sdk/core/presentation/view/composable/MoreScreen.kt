/*
 * Shows the menu entries from the view model's item flow as a scrolling list and passes taps back
 * to the view model. MoreScreen collects the items and hands them, with a click callback, to
 * MoreList. MoreList lays out one MoreItemRow per entry, followed by a divider and, between
 * entries, a spacer. Each row shows an optional icon, from a drawable resource or a remote URI,
 * and a single-line title. Colors, typography and spacing come from composition locals, and the
 * preview functions render sample data.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import li.yapp.sdk.core.domain.entity.Icon
import li.yapp.sdk.core.presentation.entity.MoreItem
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliTypography
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.model.gson.YLContent
import androidx.compose.material.Icon as MaterialIcon

/**
 * The collected state recomposes the list on each new emission, and every tap is forwarded
 * unchanged to onItemClick.
 */
@Composable
fun MoreScreen(viewModel: YLMoreViewModel) {
    YappliTheme {
        // The list is shown at once, so it is empty until the navigation settings arrive.
        val items by viewModel.items.collectAsState(initial = emptyList())
        MoreList(
            modifier = Modifier.fillMaxWidth(),
            items = items,
            onClick = { item ->
                viewModel.onItemClick(item)
            }
        )
    }
}

/**
 * The given modifier is applied to each row, not to the LazyColumn, so fillMaxWidth from
 * MoreScreen makes every row span the width.
 */
@Composable
private fun MoreList(
    modifier: Modifier,
    items: List<MoreItem>,
    onClick: (MoreItem) -> Unit
) {
    val colors = LocalYappliColors.current
    val settings = LocalApplicationDesignSettings.current
    LazyColumn {
        // The divider height turns 1 pixel into dp through the current density, so on a 3x screen
        // it is about 0.33 dp and stays one device pixel thick.
        itemsIndexed(items) { index, item ->
            MoreItemRow(modifier = modifier, item = item, onClick = {
                onClick(
                    item
                )
            })
            // 1px の区切り線
            Divider(
                modifier = Modifier.height(with(LocalDensity.current) { 1.toDp() }),
                color = colors.listDividerColor,
            )
            // A divider follows every row, the last included, but the margin spacer appears only
            // between rows, so three items give three dividers and two spacers.
            if (index != items.lastIndex) {
                Spacer(modifier = Modifier.height(settings.list.margin.composeDp))
            }
        }
    }
}

@Composable
private fun MoreItemRow(
    modifier: Modifier,
    item: MoreItem,
    onClick: () -> Unit
) {
    // Background and clickable come before padding, so the cell color and the touch area both
    // cover the padded space.
    Row(
        modifier = modifier
            .background(LocalYappliColors.current.listCellBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For Icon.None both the icon and its 10 dp gap are left out, so the title starts at the
        // 16 dp padding.
        if (item.icon != Icon.None) {
            MoreItemIcon(item = item)
            Spacer(modifier = Modifier.width(10.dp))
        }
        // weight(1f) gives the title all remaining width, which lets its ellipsis work; a null
        // title is shown as an empty string.
        MoreItemTitle(modifier = Modifier.weight(1f), text = item.title ?: "")
    }
}

/**
 * Resource icons load through painterResource, and web icons through a Coil request at original
 * size, fitted into the 24 dp box.
 */
@Composable
fun MoreItemIcon(item: MoreItem) {
    val colors = LocalYappliColors.current
    val painter: Painter? = when (item.icon) {
        is Icon.Resource -> painterResource(id = (item.icon as Icon.Resource).resId)
        is Icon.Web -> rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data((item.icon as Icon.Web).uri)
                .size(Size.ORIGINAL)
                .build(),
            contentScale = ContentScale.Fit
        )
        // With no painter nothing is drawn, which keeps this public function usable for items
        // without an icon.
        Icon.None -> null
    }
    // A filter of NONE keeps the image's own colors through Color.Unspecified; any other filter
    // tints it with listCellIcon.
    if (painter != null) {
        MaterialIcon(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = if (item.icon.filterType == YLContent.Filter.NONE) {
                Color.Unspecified
            } else {
                colors.listCellIcon
            }
        )
    }
}

/**
 * The text is cut to one line, and any overflow ends in an ellipsis.
 */
@Composable
fun MoreItemTitle(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalYappliTypography.current.listCellTitle
    )
}


/**
 * This preview builds ten icon-less rows titled "0 title" through "9 title".
 */
@Preview
@Composable
fun PreviewMoreList() {
    YappliTheme {
        MoreList(
            modifier = Modifier,
            items = mutableListOf<MoreItem>().apply {
                repeat(10) {
                    add(
                        MoreItem(
                            icon = Icon.None,
                            title = "$it title",
                            action = MoreItem.Action.Custom {},
                        )

                    )
                }
            },
            onClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewMoreItem() {
    YappliTheme {
        MoreItemRow(
            modifier = Modifier,
            item = MoreItem(
                icon = Icon.None,
                title = "title",
                action = MoreItem.Action.Custom {},
            )
        ) {}
    }
}

/**
 * This preview uses a web icon with no filter, so the image loads over the network and stays
 * untinted.
 */
@Preview
@Composable
fun PreviewMoreItemIcon() {
    YappliTheme {
        MoreItemIcon(
            item = MoreItem(
                icon = Icon.Web("https://www.yahoo.co.jp".toUri(), YLContent.Filter.NONE),
                title = "title",
                action = MoreItem.Action.Custom {},
            )
        )
    }
}

@Preview
@Composable
fun PreviewMoreItemTitle() {
    YappliTheme {
        MoreItemTitle(text = "title", modifier = Modifier)
    }
}
