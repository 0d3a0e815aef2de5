/*
 * Draws the card body of a coupon in use. Every colour of the title bar and button comes from
 * InUseViewAppearance, and all content comes from InUseData. The title is always shown; the image,
 * the code block and the button each appear only when their InUseData field is non-null. Taps are
 * passed up rather than acted on: the code row hands its code to onCouponCodeClick, and the button
 * calls onButtonClick with no argument.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer
import li.yapp.sdk.features.coupon2.presentation.entity.InUseData
import li.yapp.sdk.features.coupon2.presentation.entity.InUseViewAppearance

/**
 * The card of a coupon in use: the title on the usage-coloured bar, then (each only when present)
 * the image, the coupon code row (a tap gives a light haptic and hands the code to
 * [onCouponCodeClick]) and the link button ([onButtonClick]).
 */
@Composable
internal fun InUseCouponContent(
    appearance: InUseViewAppearance,
    inUseData: InUseData,
    onButtonClick: () -> Unit,
    hapticFeedback: HapticFeedbackPerformer,
    onCouponCodeClick: (String) -> Unit,
) {
    Column {
        // background comes before padding, so the usage colour also fills the 16dp and 10dp
        // padding around the title and spans the full width.
        Text(
            text = inUseData.title,
            modifier = Modifier
                .fillMaxWidth()
                .background(appearance.usageBackgroundColor)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            color = appearance.usageTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // spacedBy puts 16dp only between parts that are drawn, so a missing image, code or button
        // leaves no gap; with all three null the column is just its 24dp padding.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // FillWidth scales the image to the column width and lets the height follow its aspect
            // ratio.
            inUseData.imgUrl?.let { imgUrl ->
                Image(
                    painter = previewImagePainter(Uri.parse(imgUrl)),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
            // Only null hides the code block; an empty code still shows the label and the copy
            // row.
            inUseData.couponCode?.let { couponCode ->
                Column {
                    Text(
                        text = stringResource(R.string.mycoupon_in_use_code_label),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.coupon_code_title_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The click target is the whole row, so tapping the copy text or the icon
                    // works as well as tapping the code.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The haptic comes first, then the code is handed over exactly as
                                // it is shown.
                                hapticFeedback.performLightImpact()
                                onCouponCodeClick(couponCode)
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the code all the width the copy text and icon don't
                        // need, keeping them at the row's end; with no maxLines a long code wraps
                        // onto more lines.
                        Text(
                            text = couponCode,
                            modifier = Modifier.weight(1f).padding(top = 4.dp),
                            color = colorResource(R.color.coupon_code_content_color),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 28.sp,
                        )
                        Text(
                            text = stringResource(R.string.mycoupon_in_use_copy),
                            modifier = Modifier.padding(start = 12.dp),
                            color = colorResource(R.color.coupon_code_content_color),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_copy),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 4.dp),
                        )
                    }
                }
            }
            // Only the label comes from button; onButtonClick receives nothing, so the caller must
            // already know which button it belongs to.
            inUseData.button?.let { button ->
                Button(
                    onClick = onButtonClick,
                    modifier = Modifier.fillMaxWidth().height(45.dp),
                    shape = RoundedCornerShape(45.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = appearance.buttonBackgroundColor),
                ) {
                    Text(
                        text = button.label,
                        color = appearance.buttonTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
