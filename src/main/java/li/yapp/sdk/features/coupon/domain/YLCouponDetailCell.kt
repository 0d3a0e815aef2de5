/*
 * Holds the immutable display state for one coupon detail view: the coupon, prepared texts,
 * Android View visibility constants, colors, and expiration, usage and countdown data. No logic
 * runs here. Every field except coupon and designConfig has a default of an empty string, 0,
 * false, null, an empty list or View.GONE, so a cell built with only those two shows no optional
 * section. Changed state is made with the data-class copy, which yields a new instance.
 */
package li.yapp.sdk.features.coupon.domain

import android.net.Uri
import android.view.View
import li.yapp.sdk.core.util.YLISO8601Date
import java.util.Date

/**
 * Each visibility Int defaults to View.GONE, so a section stays hidden until set. useButtonAlpha
 * and useButtonElevation default to 0f, so the button is fully transparent and flat unless given
 * values, while useButtonEnabled alone defaults to true. countdownTime and countdownRemainTime
 * carry no unit in this code.
 */
data class YLCouponDetailCell(
    val coupon: YLCoupon,
    val margin: Int = 0,
    val imageUrl: String = "",
    val imageVisibility: Int = View.GONE,
    val titleBackgroundUrl: String = "",
    val textOnlyImageVisibility: Int = View.GONE,
    val title: String = "",
    val titleVisibility: Int = View.GONE,
    val favoriteVisibility: Int = View.GONE,
    // 利用期限の情報
    val expiration: YLISO8601Date? = null,
    val expirationLabel: String = "",
    val expirationLabelVisibility: Int = View.GONE,
    val expirationDateVisibility: Int = View.GONE,
    // 使用済みの情報
    val isUsed: Boolean = false,
    val usedLabelVisibility: Int = View.GONE,
    val usedDateVisibility: Int = View.GONE,
    // 使用確認ダイアログの情報
    val confirmationTitle: String = "",
    val confirmationSubTitle: String = "",
    val confirmationMessage: String = "",
    val useButtonText: String = "",
    val cancelButtonText: String = "",
    // カウントダウン情報
    val isCountdown: Boolean = false,
    val isCountdownStarted: Boolean = false,
    val countdownContainerVisibility: Int = View.GONE,
    val countdownStartedDate: Date? = null,
    val countdownTime: Int = 0,
    val countdownRemainTime: Int = 0,
    val countdownRemainVisibility: Int = View.GONE,
    val nowDate: Date? = null,
    // 表示情報
    val barcodeImageUrl: String = "",
    val barcodeVisibility: Int = View.GONE,
    val dividerVisibility: Int = View.GONE,
    val couponCode: String = "",
    val couponCodeVisibility: Int = View.GONE,
    val couponCodeTextVisibility: Int = View.GONE,
    val isQrCoupon: Boolean = false,
    val useButtonEnabled: Boolean = true,
    val webLinks: List<WebLink> = emptyList(),
    val designConfig: DesignConfig,
    // 状態情報
    val expirationContainerVisibility: Int = View.GONE,
    val expirationDate: String = "",
    val usedDate: String = "",
    val usedLabelText: String = "",
    val useButtonVisibility: Int = View.GONE,
    val useButtonAlpha: Float = 0f,
    val countdownRemain: String = "",
    val startDateWaitTextVisibility: Int = View.GONE,
    val useButtonElevation: Float = 0f
) {

    // Each color is a plain Int defaulting to 0, which as an ARGB color is fully transparent.
    // Nothing ties the size of webLinkButton to the size of webLinks.
    data class DesignConfig(
        val containerBackgroundColor: Int = 0,
        val titleBackgroundColor: Int = 0,
        val titleColor: Int = 0,
        val titleNoImageColor: Int = 0,
        val expirationBackgroundColor: Int = 0,
        val expirationLabelColor: Int = 0,
        val expirationLongDateColor: Int = 0,
        val expirationShortDateColor: Int = 0,
        val usedLabelColor: Int = 0,
        val usedDateColor: Int = 0,
        val useButtonBackgroundColor: Int = 0,
        val useButtonTextColor: Int = 0,
        val confirmationTextColor: Int = 0,
        val confirmationNoticeColor: Int = 0,
        val countdownCouponCodeColor: Int = 0,
        val countdownCopyColor: Int = 0,
        val countdownLongTimeColor: Int = 0,
        val countdownShortTimeColor: Int = 0,
        val startDateWaitTextColor: Int = 0,
        val webLinkButton: List<WebLinkButton> = emptyList(),
    ) {

        /**
         * Both colors are required, so every button entry names its own background and text color.
         */
        data class WebLinkButton(
            val backgroundColor: Int,
            val textColor: Int
        )
    }

    // href is already a parsed Uri; type and rel are kept as given, with no check here.
    data class WebLink(
        val label: String,
        val href: Uri,
        val type: String,
        val rel: String
    )
}
