/*
 * Checks that CouponListViewMapper turns MyCoupons into list rows in the same order. It maps the
 * member coupon id, title, used flag, expiration and appearance colours from a fixed set of three
 * coupons.
 */
package li.yapp.sdk.features.coupon2.presentation

import android.app.Application
import androidx.compose.ui.graphics.Color
import java.time.ZonedDateTime
import li.yapp.sdk.features.coupon2.domain.entity.Appearance
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.domain.entity.CouponState
import li.yapp.sdk.features.coupon2.domain.entity.MyCoupons
import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.presentation.entity.Expiration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponListViewMapperTest {

    /**
     * Mixes a valid hex value, the unparsable value "bad" and empty strings. From this, the test
     * expects the title colour red and a transparent highlightTextColor.
     */
    private val appearance = Appearance("#ff0000", "bad", "#000000", "#ffffff", "#00ff00", "#0000ff", "", "", "", "")

    /**
     * Only id, title visibility, state and end date vary. The first argument is the value expected
     * back as memberCouponId.
     */
    private fun coupon(id: String, state: CouponState, titleVisible: Boolean, endDate: ZonedDateTime?) =
        Coupon(id, "m$id", appearance, "https://img/$id", "Title $id", titleVisible, state, 1, 3, endDate, Type.USE, null)

    @Test
    fun myCouponsBecomeListRowsInOrder() {
        val end = ZonedDateTime.parse("2027-01-31T23:59:59+09:00")
        val rows = CouponListViewMapper().map(
            MyCoupons(
                listOf(
                    coupon("1", CouponState.AVAILABLE, true, end),
                    coupon("2", CouponState.IN_USE, false, null),
                    coupon("3", CouponState.USED, true, null),
                ),
                MyCoupons.Analytics("tab")
            )
        ).coupons
        assertEquals(listOf("1", "2", "3"), rows.map { it.memberCouponId })
        // A coupon with titleVisible set to false gets a null title.
        assertEquals(listOf("Title 1", null, "Title 3"), rows.map { it.title })
        // Only AVAILABLE maps to not used; IN_USE and USED both count as used.
        assertEquals(listOf(false, true, true), rows.map { it.isUsed })
        // A set end date becomes Absolute(end), and a null end date becomes Unlimited.
        assertEquals(listOf(Expiration.Absolute(end), Expiration.Unlimited, Expiration.Unlimited), rows.map { it.expiration })
        // "#ff0000" becomes Color(0xffff0000), which is opaque red.
        assertEquals(Color(0xffff0000.toInt()), rows[0].appearance.titleColor)
        assertEquals(Color.Transparent, rows[0].appearance.highlightTextColor)
    }
}
