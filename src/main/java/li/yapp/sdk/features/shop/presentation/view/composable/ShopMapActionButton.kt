package li.yapp.sdk.features.shop.presentation.view.composable

import androidx.annotation.DrawableRes
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
    // Background color is white. The icon and click handling are shared by the
    // current-location and search buttons.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = Color.White,
    ) {
        // With no content description, screen readers get no label from this icon.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
        )
    }
}
