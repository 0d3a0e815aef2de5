/*
 * Models one coupon as shown in a list. It adds a list appearance and an in-use flag to the shared
 * Coupon fields, and it supplies sample data for Compose previews. After a use,
 * shouldDeleteAfterUse checks the coupon's type, used flag and remaining count to tell whether the
 * entry should leave the list.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import androidx.compose.runtime.Composable
import li.yapp.sdk.features.coupon2.domain.entity.Type

/**
 * The overridden fields come from Coupon. isUsed and isUsingCoupon default to false, so a new
 * entry starts unused and not in use unless told otherwise.
 */
data class ListCoupon(
    override val memberCouponId: String,
    override val masterCouponId: String,
    override val type: Type,
    override val imgUrl: String,
    override val title: String?,
    override val availableUsageCount: Int,
    override val maxUsageCount: Int,
    override val expiration: Expiration,
    override val isUsed: Boolean = false,
    val appearance: ListViewAppearance,
    val isUsingCoupon: Boolean = false,
) : Coupon {

    companion object {
        @Composable
        fun getPreviewListData(): List<ListCoupon> {
            // Reading resource colors needs a composition, so this must be called from a
            // composable. The single appearance built here is shared by every preview entry below.
            val appearance = ListViewAppearance.createDefaultForCompose()
            // The first three entries use -1 for both usage counts with an unlimited expiration,
            // one entry for each of the three types. The last three are all Type.USE, with counts
            // such as 1 of 2 and 2 of 3, paired with the absolute-expiration helpers.
            return listOf(
                ListCoupon(
                    memberCouponId = "1",
                    masterCouponId = "1",
                    type = Type.USE,
                    imgUrl = "https://assets.example/asset/XTLZWHOHQND2PL5GFQEKOW6GHY.0.0.900.488.1242.673.jpg",
                    title = "Use Unlimit",
                    availableUsageCount = -1,
                    maxUsageCount = -1,
                    expiration = Expiration.Unlimited,
                    isUsed = false,
                    appearance = appearance,
                ),
                ListCoupon(
                    memberCouponId = "2",
                    masterCouponId = "2",
                    type = Type.SCAN_QR,
                    imgUrl = "https://assets.example/asset/NVQFXLV3ZZAL3CIBFKNVPMRGIU.0.0.800.400.1242.621.jpg",
                    title = "Scan Unlimit",
                    availableUsageCount = -1,
                    maxUsageCount = -1,
                    expiration = Expiration.Unlimited,
                    isUsed = false,
                    appearance = appearance,
                ),
                ListCoupon(
                    memberCouponId = "3",
                    masterCouponId = "3",
                    type = Type.SHOW_BARCODE,
                    imgUrl = "https://assets.example/asset/QLOIUKGFWNFGXKHP4HYXN34FQQ.0.0.1242.400.1242.400.jpg",
                    title = "Show Barcode Unlimit",
                    availableUsageCount = -1,
                    maxUsageCount = -1,
                    expiration = Expiration.Unlimited,
                    isUsed = false,
                    appearance = appearance,
                ),
                ListCoupon(
                    memberCouponId = "4",
                    masterCouponId = "4",
                    type = Type.USE,
                    imgUrl = "1",
                    title = "Use Expired",
                    availableUsageCount = 1,
                    maxUsageCount = 2,
                    expiration = Expiration.Absolute.createExpirationAbsolute(),
                    isUsed = false,
                    appearance = appearance,
                ),
                ListCoupon(
                    memberCouponId = "5",
                    masterCouponId = "5",
                    type = Type.USE,
                    imgUrl = "2",
                    title = "Use Countdown",
                    availableUsageCount = 2,
                    maxUsageCount = 3,
                    expiration = Expiration.Absolute.createCountdownAbsolute(),
                    isUsed = false,
                    appearance = appearance,
                ),
                ListCoupon(
                    memberCouponId = "6",
                    masterCouponId = "6",
                    type = Type.USE,
                    imgUrl = "2",
                    title = "Use Countdown",
                    availableUsageCount = 1,
                    maxUsageCount = 3,
                    expiration = Expiration.Absolute.createAvailableAbsolute(),
                    isUsed = false,
                    appearance = appearance,
                ),
            )
        }
    }

    /**
     * Returns true only when all three conditions hold: the type is Type.USE, the coupon is used,
     * and its available count is exactly zero. For example, a USE coupon with isUsed true and
     * availableUsageCount 0 gives true. With a count of 1, or -1 as in the previews, it gives
     * false, and a SCAN_QR or SHOW_BARCODE coupon always gives false.
     */
    fun shouldDeleteAfterUse(): Boolean {
        return type == Type.USE &&
                isUsed &&
                availableUsageCount == 0
    }
}
