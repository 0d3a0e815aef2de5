/*
 * Builds one card of the coupon list from a ListCoupon. The image and texts take their colours
 * from coupon.appearance, while the notches, divider and details button use fixed colour
 * resources. The card is a single column whose sections stack in order, and the two bottom buttons
 * split the row width equally. Clicks are not handled here: the details button calls onClick
 * directly, and the use button goes through CouponButton, which is given the coupon.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon

/**
 * The body of one coupon card: the image, the title (when present), the usage label with the
 * expiration text, a dashed divider notched at both ends, then a details button ([onClick]) and
 * the use button ([onInfoClick], after a light haptic impact) side by side.
 */
@Composable
internal fun CouponItemContent(
    coupon: ListCoupon,
    couponListLabelText: String,
    onClick: () -> Unit,
    hapticFeedback: HapticFeedbackPerformer,
    onInfoClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The URL is parsed into a Uri for previewImagePainter; Crop keeps the aspect ratio while
        // filling the bounds the full-width image is given.
        Image(
            painter = previewImagePainter(Uri.parse(coupon.imgUrl)),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)) {
            // With no title the whole text is skipped, so the label row sits right under the 16dp
            // top padding; a long title stops at two lines with an ellipsis.
            coupon.title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    color = coupon.appearance.titleColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 22dp height and 70dp minimum width keep every label the same pill size
                // however short its text. clip comes before background so the colour is drawn
                // inside the rounded shape; the other order would paint square corners.
                Box(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .height(22.dp)
                        .widthIn(min = 70.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(coupon.appearance.labelBackgroundColor),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = couponListLabelText,
                        modifier = Modifier.padding(horizontal = 12.dp),
                        color = coupon.appearance.labelTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // The label box and this text each pad 4dp toward the other, leaving an 8dp gap
                // between them.
                Text(
                    text = getExpirationDisplayText(coupon.expiration, true),
                    modifier = Modifier.padding(start = 4.dp),
                    color = coupon.appearance.highlightTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // The notches are half circles in the screen's background colour, flat side on the card's
        // edge, so the card looks cut in at the divider.
        val notchColor = colorResource(R.color.coupon_background_color)
        // The divider takes whatever width the two 12dp notches leave: on a 360dp card it gets
        // 336dp, of which 324dp is dashed after its 6dp padding on each side.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Rounded only on its end corners, so the curve faces the divider and the flat side
            // sits on the card's left edge.
            Spacer(
                modifier = Modifier
                    .size(12.dp, 24.dp)
                    .clip(RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50))
                    .background(notchColor),
            )
            // Drawn in the same background colour as the notches, so the dashes read as cuts
            // through the card.
            DashedDivider(
                modifier = Modifier.weight(1f).padding(horizontal = 6.dp),
                color = notchColor,
            )
            Spacer(
                modifier = Modifier
                    .size(12.dp, 24.dp)
                    .clip(RoundedCornerShape(topStartPercent = 50, bottomStartPercent = 50))
                    .background(notchColor),
            )
        }
        Row(modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 16.dp)) {
            // Each button gets half the row and then gives up 8dp on its inner side: on a 328dp
            // row each slot is 164dp, and the two buttons stand 16dp apart.
            Button(
                onClick = onClick,
                modifier = Modifier.weight(0.5f).padding(end = 8.dp).height(40.dp),
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, colorResource(R.color.coupon_divider_color)),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            ) {
                Text(
                    text = stringResource(R.string.mycoupon_button_details),
                    color = colorResource(R.color.coupon_default_text_color),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The light haptic impact is performed before onInfoClick on every tap, whatever the
            // callback then does.
            CouponButton(
                modifier = Modifier.weight(0.5f).padding(start = 8.dp).height(40.dp),
                coupon = coupon,
                onClick = {
                    hapticFeedback.performLightImpact()
                    onInfoClick()
                },
            )
        }
    }
}
