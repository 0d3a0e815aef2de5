/*
 * Renders the current-location button by passing the location icon and the caller's click handler
 * and modifier to ShopMapActionButton.
 */
package li.yapp.sdk.features.shop.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.R

/**
 * 現在地パンボタン
 *
 * @param modifier Modifier
 */
@Composable
fun ShopMapCurrentLocationButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ShopMapActionButton(
        iconResId = R.drawable.ic_location,
        onClick = onClick,
        modifier = modifier,
    )
}
