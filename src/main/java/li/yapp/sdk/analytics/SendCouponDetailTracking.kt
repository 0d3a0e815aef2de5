/*
 * Reports one coupon detail view to the Yappli, standard-service, activity-based and id-based
 * trackers in AnalyticsManager, all keyed by the coupon id and app id.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import li.yapp.sdk.analytics.constants.AnalyticsScreen

class SendCouponDetailTracking(
    private val yappliId : String,
    private val couponId : String,
    private val activity : Activity
) {

    fun send() {
        AnalyticsManager.sendScreenTrackingForYappli(yappliId,couponId)
        val screen = AnalyticsScreen.COUPON_DETAIL_BASIC
        AnalyticsManager.sendScreenTrackingForStandardServices(activity, screen,
            null,couponId)
        AnalyticsManager.sendScreenTrackingForActivity(activity,screen,yappliId)
        AnalyticsManager.sendScreenTrackingForId(couponId)
    }
}
