/*
 * Renders a coupon's in-use screen as one vertically scrolling column: a white, rounded banner
 * that describes the coupon's time limit, then a rounded surface that holds InUseCouponContent.
 * The banner's content depends on which kind of inUseData.timeType is present: unlimited-validity
 * text, a remaining-time label beside a countdown, or an expiry sentence with the date emphasised.
 * Colours come from LocalInUseViewAppearance, or from a default, and the highlight colour marks
 * the key value in each banner variant. The two click callbacks and a haptic feedback handle go
 * unchanged to the content below the banner.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.rememberHapticFeedback
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.presentation.entity.InUseData
import li.yapp.sdk.features.coupon2.presentation.entity.InUseViewAppearance

@Composable
fun CouponInUseView(
  modifier: Modifier = Modifier,
  inUseData: InUseData,
  onCouponCodeClick: (String) -> Unit = {},
  onButtonClick: () -> Unit = {},
) {
  // Falls back to the default appearance when none is provided
  val appearance = LocalInUseViewAppearance.current
    ?: InUseViewAppearance.createDefaultForCompose()
  // Remembered once per composition of this view and only handed down to InUseCouponContent, which
  // is where it is used.
  val hapticFeedback = rememberHapticFeedback()
  // Copied into a local val so that Kotlin can smart-cast it in the branches below, which lets
  // them read ct.time and ct.date directly.
  val ct = inUseData.timeType

  // Because the scroll modifier wraps the whole column, the banner and the coupon body scroll
  // together when they are taller than the space given.
  Column(
    modifier = modifier.verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The banner has a fixed height of 52dp, so any of its variants is centred inside that height
    // and is not sized to its own text.
    Row(
      modifier = Modifier
        .padding(
          start = 16.dp,
          top = 32.dp,
          end = 16.dp,
          bottom = 8.dp,
        )
        .fillMaxWidth()
        .height(52.dp)
        .background(
          color = Color.White,
          shape = RoundedCornerShape(8.dp),
        ),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      when (ct) {
        is Coupon.TimeRestrictionType.Unlimit -> {
          Text(
            text = stringResource(R.string.mycoupon_expiration_unlimited),
            color = appearance.highlightTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
          )
        }

        is Coupon.TimeRestrictionType.Countdown -> {
          Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
          ) {
            Text(
              text = stringResource(R.string.mycoupon_in_use_remaining_time),
              color = colorResource(R.color.coupon_default_text_color),
              fontSize = 14.sp,
            )
            // The countdown value is the only part of this row drawn in the highlight colour and
            // at the larger size, and it is bottom-aligned with the label.
            Text(
              text = getCountdownDisplayText(ct.time),
              modifier = Modifier.padding(start = 4.dp),
              color = appearance.highlightTextColor,
              fontSize = 20.sp,
              fontWeight = FontWeight.Bold,
            )
          }
        }

        is Coupon.TimeRestrictionType.ExpiredAt -> {
          // When date is null, nothing is composed here, and the banner stays an empty white bar.
          ct.date?.let { date ->
            val pattern = stringResource(R.string.mycoupon_expiration_end)
            // Moves the same instant into the device's zone before formatting, so the date shown
            // follows the user's local clock; the pattern itself comes from a string resource.
            val formatted = date
              .withZoneSameInstant(ZoneId.systemDefault())
              .format(DateTimeFormatter.ofPattern(pattern))
            // The formatted date is inserted into a localised sentence, and the span below then
            // finds it inside that sentence.
            val string =
              stringResource(R.string.mycoupon_in_use_valid_until, formatted)
            val color = appearance.highlightTextColor
            Text(
              // Highlights the formatted date inside the full sentence
              AnnotatedString(
                text = string,
                spanStyles = buildList {
                  // Only the first occurrence is styled. For example, a 10-character date found at
                  // index 12 gets the span 12 until 22, with the end exclusive. If the sentence
                  // does not contain the text exactly, indexOf returns -1, no span is added, and
                  // the whole line uses the plain 14sp style.
                  val indexOfFirst = string.indexOf(formatted)
                  if (indexOfFirst >= 0) {
                    add(
                      AnnotatedString.Range(
                        item = SpanStyle(
                          color = color,
                          fontSize = 18.sp,
                          fontWeight = FontWeight.Bold,
                        ),
                        start = indexOfFirst,
                        end = indexOfFirst + formatted.length,
                      ),
                    )
                  }
                },
              ),
              color = colorResource(R.color.coupon_default_text_color),
              fontSize = 14.sp,
            )
          }
        }
      }
    }
    // The body card uses larger 16dp corners, and its 32dp bottom padding leaves room after it at
    // the end of the scroll.
    Surface(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
          bottom = 32.dp,
        ),
      shape = RoundedCornerShape(16.dp),
    ) {
      // The arguments are passed by position, so their order must match the parameter order of
      // InUseCouponContent.
      InUseCouponContent(
        appearance,
        inUseData,
        onButtonClick,
        hapticFeedback,
        onCouponCodeClick,
      )
    }
  }
}

@Preview
@Composable
internal fun CouponInUseScreenPreviewButton() {
  YappliTheme {
  }
}

@Preview
@Composable
internal fun CouponInUseScreenPreviewCode() {
  YappliTheme {
  }
}

@Preview
@Composable
internal fun CouponInUseScreenPreviewCodeButton() {
  YappliTheme {
  }
}

@Preview
@Composable
internal fun CouponInUseScreenPreviewAll() {
  YappliTheme {
  }
}

@Preview
@Composable
internal fun CouponInUseScreenPreviewImage() {
  YappliTheme {
  }
}

@Preview
@Composable
internal fun CouponInUseScreenPreviewImageCode() {
  YappliTheme {
  }
}

@Preview
@Composable
internal fun CouponInUseScreenPreviewImageButton() {
  YappliTheme {
  }
}
