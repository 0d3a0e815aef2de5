/*
 * Converts used-coupon history into rows for the history screen. For each coupon it picks a
 * usage-limit label and formats the used and expiry dates with a resource pattern. It then
 * enlarges the date part of each text to 14sp through highlightMatch and flags coupons that
 * expired unused. Text comes from the Context given at construction, which is read once for the
 * formatter and again on every map call.
 */
package li.yapp.sdk.features.coupon2.presentation

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.toColorIntOrDefault
import li.yapp.sdk.features.coupon2.domain.entity.UsageHistories
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryAppearance
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryCoupon
import li.yapp.sdk.features.coupon2.presentation.viewmodel.HistoryViewData

class CouponHistoryViewMapper(
    private val context: Context,
) {
    /**
     * Built once per mapper, with ZoneId.systemDefault() taken at construction, so dates render in
     * the zone current when the mapper was created.
     */
    private val dateFormatter =
        DateTimeFormatter.ofPattern(context.getString(R.string.mycoupon_date_format)).withZone(ZoneId.systemDefault())

    /**
     * [text] 内で [match] に一致する部分の文字サイズを14spにする。
     */
    private fun highlightMatch(text: String, match: String): AnnotatedString {
        // Only the first occurrence is styled, and if match is absent the text is returned plain.
        // For text "5/1 (2/3)" and match "5/1" the span is 0 to 3, since the end index is
        // exclusive.
        val startIndex = text.indexOf(match)
        return if (startIndex >= 0) {
            val endIndex = startIndex + match.length
            AnnotatedString(
                text = text,
                spanStyles = listOf(
                    AnnotatedString.Range(
                        SpanStyle(
                            fontSize = 14.sp
                        ),
                        startIndex,
                        endIndex
                    )
                )
            )
        } else {
            AnnotatedString(text)
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun map(
        historyData: UsageHistories
    ): HistoryViewData = HistoryViewData(
        coupons = historyData.usedCoupons.map { coupon ->
            val usageText = when {
                // A maxUses of zero or less is shown as unlimited and exactly one as single use.
                // Any higher value, e.g. 3, is formatted into the limit-times string.
                coupon.maxUses <= 0 -> context.getString(R.string.mycoupon_label_unlimited_usage)
                coupon.maxUses == 1 -> context.getString(R.string.mycoupon_label_single_usage)
                else -> context.getString(R.string.mycoupon_label_usage_limit_times, coupon.maxUses)
            }
            val usedDateAnnotatedString = coupon.usedDate?.let { usedDate ->
                val usedDateText = usedDate.format(dateFormatter)
                // The count form, e.g. date with 2 of 3, is used only when a usage number exists
                // and more than one use is allowed; otherwise the row shows just the date.
                val formattedText = if (coupon.usageNumber != null && coupon.maxUses > 1) {
                    context.getString(
                        R.string.mycoupon_history_use_date,
                        usedDateText,
                        coupon.usageNumber,
                        coupon.maxUses
                    )
                } else {
                    usedDateText
                }
                // Only the date inside the longer sentence is enlarged; a missing used date yields
                // a plain "-".
                highlightMatch(formattedText, usedDateText)
            } ?: AnnotatedString("-")
            val expirationDateAnnotatedString = coupon.expiredAt?.let { expiredAt ->
                val formattedDate = expiredAt.format(dateFormatter)
                val expirationText = context.getString(R.string.mycoupon_expiration_date_format, formattedDate)
                highlightMatch(expirationText, formattedDate)
            } ?: AnnotatedString(context.getString(R.string.mycoupon_expiration_unlimited))
            // A row counts as expired only when it was never used and its expiry is before now; a
            // missing expiry never counts as expired.
            val isExpired = coupon.usedDate == null &&
                    coupon.expiredAt?.isBefore(ZonedDateTime.now()) == true

            HistoryCoupon(
                appearance = HistoryAppearance(
                    titleColor = Color(coupon.appearance.titleColor.toColorIntOrDefault()),
                    labelBackgroundColor = Color(coupon.appearance.labelBackgroundColor.toColorIntOrDefault()),
                    labelTextColor = Color(coupon.appearance.labelTextColor.toColorIntOrDefault())
                ),
                imgUrl = coupon.imgUrl,
                title = coupon.title,
                labelTimes = usageText,
                usedDate = usedDateAnnotatedString,
                expiredAt = expirationDateAnnotatedString,
                isExpired = isExpired
            )
        }
    )
}
