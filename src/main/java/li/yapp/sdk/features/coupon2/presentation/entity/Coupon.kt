/*
 * Shared contract for the list and detail coupon models. Use-button flags are computed from the
 * stored type, usage state and expiration.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import li.yapp.sdk.features.coupon2.domain.entity.Type

/**
 * クーポン
 */
sealed interface Coupon {
    val memberCouponId: String

    val masterCouponId: String

    val type: Type

    val imgUrl: String

    /**
     * クーポンタイトル
     */
    val title: String?

    /**
     * クーポン利用可能回数
     */
    val availableUsageCount: Int

    /**
     * クーポン最大利用可能回数
     */
    val maxUsageCount: Int

    /**
     * クーポン有効期限
     */
    val expiration: Expiration

    /**
     * クーポンの利用状態
     *
     * - USE タイプの場合 : 利用済みの場合に `true`
     * - その他のタイプの場合 : 利用中の場合に `true`
     */
    val isUsed: Boolean

    /**
     * クーポン利用ボタンがタップ可能かどうかを通知する
     */
    val canInteract: Boolean get() {
        // An expired coupon is never interactive. When unexpired, a used USE coupon is not
        // interactive, but a used SHOW_BARCODE coupon is, because canNaviToInUse lets it reopen
        // its in-use screen.
        return !isCouponExpired && (canNaviToInUse || !isUsed)
    }

    /**
     * クーポンの利用状態に応じて、クーポン利用ボタンのクリック時の画面遷移先が変化する
     *
     * クーポン利用ボタンのクリック時、[canNaviToInUse] が：
     * - `true` の場合、利用中画面へ遷移する
     * - `false` の場合、利用確認画面へ遷移する
     */
    val canNaviToInUse: Boolean get() {
        return type == Type.SHOW_BARCODE && isUsed
    }

    /**
     * クーポンの有効期限が切れているかどうかを通知する
     */
    val isCouponExpired: Boolean get() {
        return when (val expiration = expiration) {
            is Expiration.Absolute -> expiration.isExpired()
            is Expiration.Unlimited -> false
        }
    }

    companion object {
        /**
         * Sentinel usage count meaning no limit; use() leaves a count equal to it unchanged.
         */
        const val UNLIMITED = -1
    }
}
