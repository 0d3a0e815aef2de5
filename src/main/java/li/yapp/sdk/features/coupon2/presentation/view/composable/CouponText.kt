/*
 * Chooses the localized text for a coupon's action button and usage labels from the coupon's
 * state. Each function checks its conditions in order, and the first match wins.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.presentation.entity.Coupon

@Composable
fun getCouponButtonText(coupon: Coupon): String {
    // Expiry is checked first, so an expired coupon shows the expired text even if it is also
    // used.
    return if (coupon.isCouponExpired) {
        stringResource(R.string.mycoupon_button_expired)
    } else if (coupon.type == Type.SHOW_BARCODE && coupon.isUsed) {
        stringResource(R.string.mycoupon_button_go_to_usage_screen)
    } else if (coupon.isUsed) {
        stringResource(R.string.mycoupon_button_used)
    } else {
        stringResource(R.string.mycoupon_button_use)
    }
}

@Composable
fun getCouponDetailLabelText(coupon: Coupon): String {
    return if (coupon.availableUsageCount == -1) {
        stringResource(R.string.mycoupon_label_unlimited_usage)
    } else if (coupon.availableUsageCount == 1 && coupon.maxUsageCount == 1) {
        stringResource(R.string.mycoupon_label_single_usage)
    } else if (coupon.availableUsageCount == 1) {
        stringResource(R.string.mycoupon_label_remaining_usage, coupon.availableUsageCount)
    } else {
        stringResource(R.string.mycoupon_label_remaining_usage, coupon.availableUsageCount)
    }
}

@Composable
fun getCouponListLabelText(coupon: Coupon): String {
    // The list label depends only on `maxUsageCount`: -1 gives unlimited, 1 gives single. For
    // example, 5 gives the limit-times text formatted with 5.
    return when (coupon.maxUsageCount) {
        -1 -> stringResource(R.string.mycoupon_label_unlimited_usage)
        1 -> stringResource(R.string.mycoupon_label_single_usage)
        else -> stringResource(R.string.mycoupon_label_usage_limit_times, coupon.maxUsageCount)
    }
}
