package li.yapp.sdk.features.shop.presentation.view.composable

import V0.q_2
import androidx.annotation.DrawableRes
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * 地図画面上の角丸アクションボタン
 *
 * @param iconResId アイコン画像のリソースID
 * @param modifier Modifier
 */
@Composable
fun ShopMapActionButton(
    @DrawableRes iconResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background color comes from q_2.g. The icon and click handling are shared by the
    // current-location and search buttons.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = q_2.g,
    ) {
        // With no content description, screen readers get no label from this icon.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
        )
    }
}
