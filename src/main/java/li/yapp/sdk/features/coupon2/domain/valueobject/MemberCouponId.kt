/*
 * Wraps a member coupon ID string; require rejects a blank value at construction.
 */
package li.yapp.sdk.features.coupon2.domain.valueobject

import kotlin.jvm.JvmInline

/**
 * 会員クーポンID。
 */
@JvmInline
value class MemberCouponId(
    val value: String,
) {
    init {
        require(value.isNotBlank()) { "会員クーポンIDは空白にできません" }
    }
}
