/*
 * Declares the callbacks a coupon list screen invokes for taps on a coupon or its detail, the
 * use-confirmation dialog, usage history and the error action.
 */
package li.yapp.sdk.features.coupon2.presentation

import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon

interface CouponListInterface {
    /**
     * クーポン使用ボタンのタップハンドラ
     */
    fun onUseCouponClick(coupon: ListCoupon)

    /**
     * クーポン詳細を開くハンドラ
     */
    fun onDetailClick(coupon: ListCoupon)

    /**
     * クーポン使用確認ダイアログを表示するハンドラ
     */
    fun onShowConfirmDialog(memberCouponId: String)

    /**
     * クーポン使用確認ダイアログを閉じるハンドラ
     */
    fun onDismissDialog()

    /**
     * クーポン使用履歴を開くハンドラ
     */
    fun onCouponHistoryClick()

    /**
     * エラーボタンタップハンドラ
     */
    fun onErrorActionClick()
}
