/*
 * Extensions returning a copy of a coupon after one use. The remaining count drops by one and is
 * floored at zero, unless it equals UNLIMITED.
 */
@file:JvmName("CouponKt")

package li.yapp.sdk.features.coupon2.presentation.entity

import li.yapp.sdk.features.coupon2.domain.entity.Type

/**
 * For a USE coupon, count 1 becomes 0 with isUsed true, and count 3 becomes 2 with isUsed false.
 * With -1 the count stays -1 and isUsed stays false.
 */
fun ListCoupon.use(): ListCoupon {
    val newRemainingUseCount =
        if (availableUsageCount == Coupon.UNLIMITED) availableUsageCount else
            (availableUsageCount - 1).coerceAtLeast(0)
    // USE タイプは利用可能回数が無くなった場合に利用済みになる
    // それ以外のタイプは利用すると利用中(isUsed=true)状態になる
    val used = type != Type.USE ||
        (newRemainingUseCount != Coupon.UNLIMITED && newRemainingUseCount <= 0)
    return copy(
        availableUsageCount = newRemainingUseCount,
        isUsed = used,
    )
}

/**
 * The detail variant sets isUsed to true whatever the type or remaining count.
 */
fun DetailCoupon.use(): DetailCoupon {
    val newRemainingUseCount =
        if (availableUsageCount == Coupon.UNLIMITED) availableUsageCount else
            (availableUsageCount - 1).coerceAtLeast(0)
    return copy(
        availableUsageCount = newRemainingUseCount,
        isUsed = true,
    )
}
