package li.yapp.sdk.features.coupon2.presentation

/**
 * Forwards the retry action from the history error view to the view model.
 */
interface CouponHistoryInterface {
    fun onErrorActionClick()
}
