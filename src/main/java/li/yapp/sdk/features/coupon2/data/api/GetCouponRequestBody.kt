/*
 * Gson request body that sends one coupon ID under the key couponId.
 */
package li.yapp.sdk.features.coupon2.data.api

import com.google.gson.annotations.SerializedName

data class GetCouponRequestBody(
    @SerializedName("couponId") val couponId: String
)
