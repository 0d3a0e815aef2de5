/*
 * Draws a 24 dp tab icon, loaded either from URLs through Coil or from a drawable resource. A tint
 * color filter is applied only when the icon's filterType is COLOR; otherwise the image keeps its
 * own colors. The description is null, so accessibility services skip the image itself.
 */
package li.yapp.sdk.core.presentation.view.composable.tabbar

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import li.yapp.sdk.core.domain.entity.NavigationItem.Icon
import li.yapp.sdk.core.presentation.view.composable.utils.SelectableColor
import li.yapp.sdk.model.gson.YLContent

/**
 * タブバーのアイコン
 *
 * @param icon タブのアイコン
 * @param color タブのアイコンの色
 * @param selected 選択されたタブ
 */
@Composable
internal fun TabBarIcon(
    icon: Icon,
    color: SelectableColor,
    selected: Boolean
) {
    // The tint color switches between the selected and normal values of the given SelectableColor.
    val tint = if (icon.filterType == YLContent.Filter.COLOR) {
        ColorFilter.tint(if (selected) color.selected else color.normal)
    } else {
        null
    }
    val iconModifier = Modifier.size(24.dp, 24.dp)
    // A null description marks the image as decorative, and the enclosing tab item supplies the
    // spoken title.
    val iconDescription = null

    when (icon) {
        is Icon.Web -> {
            if (selected) {
                // 選択時アイコンが指定されている場合は優先して適用
                val asyncImagePainterSelected =
                    rememberAsyncImagePainter(icon.selectedUrl).takeIf {
                        // The painter's load state is collected as Compose state, so when loading
                        // selectedUrl fails, recomposition switches to a painter for the normal
                        // url. While selectedUrl is loading or has loaded, the selected image is
                        // shown.
                        it.state.collectAsState().value !is AsyncImagePainter.State.Error
                    } ?: rememberAsyncImagePainter(icon.url)
                Image(
                    painter = asyncImagePainterSelected,
                    contentDescription = iconDescription,
                    modifier = iconModifier,
                    colorFilter = tint
                )
            } else {
                // 非選択時アイコン
                Image(
                    painter = rememberAsyncImagePainter(icon.url),
                    contentDescription = iconDescription,
                    modifier = iconModifier,
                    colorFilter = tint
                )
            }
        }

        is Icon.Resource -> {
            // A resource icon uses the same drawable in both states, so only the tint, when
            // enabled, distinguishes selection.
            Image(
                painter = painterResource(icon.resId), // R.drawable.* を渡す
                contentDescription = iconDescription,
                modifier = iconModifier,
                colorFilter = tint
            )
        }
    }
}
