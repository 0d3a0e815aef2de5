/*
 * Renders one coupon card for the list, plus a dotted divider and an action button used by coupon
 * views. Coupon wraps CouponItemContent in a full-width rounded Surface and hands it the
 * ListCoupon, a label text, a haptic feedback handle and both click callbacks. CouponButton turns
 * the coupon's canInteract and isUsingCoupon flags into an enabled state, colors, and either a
 * label or a spinner.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.util.rememberHapticFeedback
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon

@Composable
internal fun Coupon(
    modifier: Modifier = Modifier,
    coupon: ListCoupon,
    onClick: (() -> Unit) = {},
    onInfoClick: (() -> Unit) = {}
) {
    // The feedback handle and the list label are resolved once here, from the composition and the
    // coupon, and passed down ready-made.
    val hapticFeedback = rememberHapticFeedback()
    val couponListLabelText = getCouponListLabelText(coupon = coupon)
    // fillMaxWidth is appended to the caller's modifier, so the card fills whatever width that
    // modifier leaves.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp)
    ) {
        CouponItemContent(
            coupon = coupon,
            couponListLabelText = couponListLabelText,
            onClick = onClick,
            hapticFeedback = hapticFeedback,
            onInfoClick = onInfoClick,
        )
    }
}

@Preview
@Composable
private fun CouponPreview() {
    YappliTheme {
        Coupon(
            coupon = ListCoupon.getPreviewListData().first()
        )
    }
}

@Preview
@Composable
private fun CouponPreviewNoTitle() {
    YappliTheme {
        Coupon(
            coupon = ListCoupon.getPreviewListData().first().copy(title = null)
        )
    }
}

/**
 * With the defaults, a dashLength of 0f plus the round cap turns each dash into a dot as wide as
 * the stroke, repeating every dashLength plus gapLength pixels. Example: height 4.dp at density 2
 * gives an 8px stroke, so 8px dots start every 28px. The lengths are raw pixels, not dp.
 */
@Composable
internal fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color,
    height: Dp = 4.dp,
    dashLength: Float = 0f,
    gapLength: Float = 28f
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        onDraw = {
            drawLine(
                color = color,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = height.toPx(),
                cap = StrokeCap.Round,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength)),
            )
        },
    )
}

@Composable
internal fun CouponButton(
    modifier: Modifier = Modifier,
    coupon: ListCoupon,
    onClick: () -> Unit
) {
    // Read so that the button recomposes on every tick
    LocalSecondTicker.current
    // For example, canInteract true with isUsingCoupon true gives a disabled button that shows the
    // spinner.
    val isButtonEnabled = coupon.canInteract && !coupon.isUsingCoupon
    // The enabled background is a Color from the appearance, but the disabled one is a resource id
    // resolved here.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = coupon.appearance.buttonBackgroundColor,
        disabledBackgroundColor = colorResource(id = coupon.appearance.disableButtonBackgroundColor)
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isButtonEnabled,
        shape = RoundedCornerShape(4.dp),
        colors = buttonColors,
    ) {
        // While the use request runs, a spinner stands in for the label.
        if (coupon.isUsingCoupon) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White)
        } else {
            // Text color follows canInteract alone, not isButtonEnabled, since the isUsingCoupon
            // case never reaches this branch.
            Text(
                text = getCouponButtonText(coupon),
                color = if (coupon.canInteract) coupon.appearance.buttonTextColor else colorResource(id = coupon.appearance.disableButtonTextColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
