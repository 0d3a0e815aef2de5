/*
 * Compose preview of the list Coupon composable, drawing the first preview list entry without its
 * label on the coupon background color.
 */
package app.coupon.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.view.composable.Coupon

@Preview(showBackground = true)
@Composable
private fun Content() {
    // background comes before padding, so the color fills the full area and the card sits inset
    // 16dp inside it.
    Coupon(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.coupon_background_color),
                shape = RectangleShape
            )
            .padding(16.dp),
        couponData = ListCoupon.getPreviewListData().first().copy(label = null),
    )
}
