package li.yapp.sdk.features.coupon2.data.api

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case key "member_coupon_id" onto memberCouponId.
 */
data class MyCouponUsedJOSN(
    @SerializedName("member_coupon_id") val memberCouponId: String,
    /** Whether the server recorded the use; a missing key reads as false. */
    @SerializedName("updated") val updated: Boolean = false,
)
