/*
 * Lays out the coupon detail body in one vertical scroll: a cropped full-width image, a white card
 * holding a label chip, title, expiration text and use button, and then each usage condition.
 * Colors come from the LocalDetailViewAppearance composition local and fall back to a default
 * appearance when none is provided. The card and each Condition read the same kind of appearance
 * object. A button press first fires a light haptic and then calls the caller's onUseClick.
 * Whether the button is enabled depends on the coupon and on the in-use flag passed in.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.rememberHapticFeedback
import li.yapp.sdk.features.coupon2.domain.entity.Condition
import li.yapp.sdk.features.coupon2.presentation.entity.DetailCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.DetailViewAppearance

@Composable
fun Condition(
    modifier: Modifier = Modifier,
    condition: Condition,
) {
    // When no appearance is provided higher up the tree, a fresh default is built, so
    // CouponViewPreview, which provides none, still renders.
    val appearance = LocalDetailViewAppearance.current ?: DetailViewAppearance.createDefaultForCompose()
    Column(
        modifier = modifier,
    ) {
        // Title and text are each optional and a null one is skipped; if text is present without a
        // title, its 8dp top padding still applies.
        condition.title?.let {
            Text(
                text = it,
                color = appearance.conditionTitleColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        condition.text?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 8.dp),
                color = appearance.conditionDescriptionColor,
                fontSize = 14.sp,
            )
        }
    }
}

@Composable
fun CouponDetailView(
    modifier: Modifier = Modifier,
    coupon: DetailCoupon,
    isUsingCoupon: Boolean,
    onUseClick: () -> Unit = {}
) {
    val appearance = LocalDetailViewAppearance.current ?: DetailViewAppearance.createDefaultForCompose()
    val performer = rememberHapticFeedback()

    // Scrolling is chained onto the caller's modifier, so the image, the card and the conditions
    // all scroll together as one column.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        // coupon image
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = previewImagePainter(Uri.parse(coupon.imgUrl)),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
        ) {
            // Padding comes before clip and background, so the 4dp end gap stays outside the
            // rounded colored chip; the chip keeps at least 70dp by 22dp even for short label
            // text.
            Box(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .heightIn(min = 22.dp)
                    .widthIn(min = 70.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(appearance.labelBackgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    color = appearance.labelTextColor,
                    text = getCouponDetailLabelText(coupon),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = coupon.title,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = appearance.titleColor,
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = getExpirationDisplayText(coupon.expiration, false),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color =  appearance.highlightTextColor,
            )
            // The light haptic runs before onUseClick on each press.
            UseCouponButton(
                coupon = coupon,
                isUsingCoupon = isUsingCoupon,
                appearance = appearance,
                onClick = {
                    performer.performLightImpact()
                    onUseClick()
                },
            )
        }
        // Only the first condition gets a 24dp top gap, and every condition has 24dp below it. For
        // example, three conditions sit 24dp below the card and 24dp apart, with 24dp after the
        // last one.
        coupon.conditions.forEachIndexed { i, condition ->
            Condition(
                modifier = Modifier
                    .padding(start = 24.dp, top = if (i == 0) 24.dp else 0.dp, end = 24.dp, bottom = 24.dp),
                condition = condition,
            )
        }
    }
}

@Preview
@Composable
fun CouponViewPreview() {
    CouponDetailView(
        modifier = Modifier.background(colorResource(id = R.color.coupon_background_color)),
        coupon = DetailCoupon.getPreviewData(),
        isUsingCoupon = true,
    )
}

/**
 * UseCouponButton takes the appearance from its caller instead of reading the composition local
 * again.
 */
@Composable
private fun UseCouponButton(
    coupon: DetailCoupon,
    isUsingCoupon: Boolean,
    appearance: DetailViewAppearance,
    onClick: () -> Unit,
) {
    // read so that the button recomposes on every tick
    LocalSecondTicker.current
    // The button can be pressed only while coupon.canInteract is true and no use is in progress.
    // For example, canInteract true with isUsingCoupon true gives a disabled button filled with
    // the disable color resource.
    Button(modifier = Modifier
        .padding(top = 12.dp)
        .fillMaxWidth()
        .heightIn(min = 52.dp),
        shape = RoundedCornerShape(8.dp),
        enabled = coupon.canInteract && !isUsingCoupon,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = appearance.buttonBackgroundColor,
            disabledBackgroundColor = colorResource(appearance.disableButtonBackgroundColor),
        ),
    ) {
        Text(
            text = if (isUsingCoupon) "使用済み"
                   else if (coupon.canInteract) "クーポンコードを使用する"
                   else "クーポンコードを使用する",
            color = appearance.buttonTextColor,
        )
    }
}
