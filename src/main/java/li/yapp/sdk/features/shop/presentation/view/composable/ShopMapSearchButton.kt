/*
 * Renders the re-search button as a ShopMapActionButton with the search icon, passing the caller's
 * click handler and modifier through unchanged.
 */
package li.yapp.sdk.features.shop.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.R

/**
 * 再検索ボタン
 *
 * @param modifier Modifier
 */
@Composable
fun ShopMapSearchButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ShopMapActionButton(
        iconResId = R.drawable.ic_search,
        onClick = onClick,
        modifier = modifier,
    )
}
