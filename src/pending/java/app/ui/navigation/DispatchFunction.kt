/*
 * Implements many single-argument callbacks in one class and picks the behaviour by caseIndex on
 * each call. Most cases first cast param to a fixed type, so a value of another type throws
 * ClassCastException. Some cases then return Unit, others a Boolean test or a field read from the
 * cast object. Case 11 builds its own filters from DispatchFunction(12) and DispatchFunction(13).
 */
package app.ui.navigation

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.features.coupon2.data.api.MyCouponGetJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponUsedJOSN
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorListJSON
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLAppJSON

/** Shared single-argument callback; [caseIndex] selects which behaviour runs. */
class DispatchFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        return when (caseIndex) {
            // Cases 0 to 2, 6, 16, 17 and the else branch only perform the cast and return Unit.
            0 -> { run { with(param as NavigationItem) {} } }
            1 -> { run { with(param as NavigationItem) {} } }
            2 -> { run { with(param as NavigationItem) {} } }
            3 -> { run { with(param as Zg.g_2) { J7.e_2.p(this.a) } } }
            4 -> { run { with(param as Zg.g_2) { true } } }
            // The view is inflated without a parent and not attached, so the caller must add it to
            // a hierarchy. The cast throws if the layout's root is not an AppCompatTextView.
            5 -> { run { with(param as Context) { LayoutInflater.from(this).inflate(R.layout.view_auto_text_size, null, false) as AppCompatTextView } } }
            6 -> { run { with(param as Period) {} } }
            // The Int is cast but never read, so the result depends only on the constant 32.
            7 -> { run { with(param as Int) { Z8.b_2(32) } } }
            8 -> { run { with(param as Boolean) { Unit } } }
            9 -> { run { with(param as String) { Unit } } }
            // Copies id, entry, logo and rights from the JSON feed into LegalData.
            10 -> { run { with(param as YLLegalJSON) { LegalData(feed.id, feed.entry, feed.logo, feed.rights) } } }
            11 -> {
                run {
                    with(param as YLWeldetorListJSON.Entry) {
                        ta.a_2.a(link, "source is null")
                        // Keeps only JSON links that carry a non-empty href.
                        ya.d_2(ya.d_2(ih.c_2(link), W2.x_2(DispatchFunction(12), 25), 0), W2.x_2(DispatchFunction(13), 26), 0)
                    }
                }
            }
            // Gives true only for an exact, case-sensitive type match, and false for a null link.
            12 -> { run { with(param as YLLink?) { (this?.type == "application/json") } } }
            // Gives false for a null link, a null href or an empty href.
            13 -> { run { with(param as YLLink?) { !this?.href.isNullOrEmpty() } } }
            14 -> { run { with(param as YLLink?) { this?.type == "application/json" } } }
            15 -> {
                run {
                    // A null entry gives false. Otherwise the stamp needs a type starting with
                    // "image/", matched case-sensitively so "IMAGE/png" fails, and a non-empty
                    // src.
                    val entry = param as YLWeldetorJSON.Entry?
                    if ((entry) != null) { (entry.image.stamp.type.startsWith("image/", false) && (entry.image.stamp.src.length > 0)) } else { false }
                }
            }
            16 -> { run { with(param as C2.q0_2) {} } }
            17 -> { run { with(param as C2.q0_2) {} } }
            18 -> { run { with(param as oc.i_2<*>) { iterator() } } }
            19 -> { run { param == null } }
            20 -> {
                run {
                    // Logs the completion cause. A null error prints as the text null, so normal
                    // completion is logged as well.
                    val error = param as Throwable?
                    LogInstrumentation.d(YLCouponViewModel.TAG, "[startExpirationCountdownForEach][invokeOnCompletion] ${error?.stackTraceToString()}")
                    Unit
                }
            }
            // True when the used coupon's member id is non-empty.
            21 -> { run { with(param as MyCouponUsedJOSN) { memberCouponId.length > 0 } } }
            22 -> { run { with(param as MyCouponGetJSON) { memberCouponId } } }
            23 -> { run { with(param as YLAppJSON) { feed.title } } }
            24 -> { run { with(param as YLNotificationJSON) { feed } } }
            25 -> { run { with(param as YLARCoreAugmentedImageData) { contents } } }
            26 -> { run { with(param as NotificationData) { this.notificationHistory } } }
            // Throws for a non-null value that is not Na.f_2. An Na.f_2 that is not uc.r_2 yields
            // null.
            27 -> { run { (param as Na.f_2?) as? uc.r_2 } }
            28 -> { run { with(param as String) { Unit } } }
            else -> { run { with(param as ListCoupon) {} } }
        }
    }
}
