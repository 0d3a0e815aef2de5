/*
 * Reads the coupon's expiration from the detail feed's parsed categories and asks the coupon
 * manager for the coupon's state at the current time. Any exception from either step becomes a
 * failed Result instead of being thrown.
 */
package li.yapp.sdk.features.coupon.data

import java.util.Date
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager

/**
 * The state of the detail feed's coupon now; the feed id is the coupon id.
 */
internal fun getCouponBlock(feed: YLCouponDetailJSON.Feed, couponManager: YLCouponManager): Result<YLCoupon> =
    runCatching {
        val expiration = feed.getParsedCategory(couponManager.context).expiration
        couponManager.getCoupon(feed.id, expiration, Date())
    }
