/*
 * Suspend lambda that reports one coupon-detail screen through AnalyticsManager: a Yappli screen
 * send, a standard-services send, trackScreen, trackEvent and trackPage, in that order. The shown
 * invokeSuspend never returns COROUTINE_SUSPENDED and ends with Unit. create copies the captured
 * activityRef, label and activity into a fresh instance for each start.
 */
package analytics;

import Ka.z_2;

import V6.f5_2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

public final class CouponScreenTrackingContinuation extends SuspendLambda implements Function2 {
    public final String activityRef;
    /**
     * A captured String, not a step counter. It goes to each AnalyticsManager call below except
     * trackScreen, which takes activityRef in its place.
     */
    public final String label;
    public final Activity activity;

    public CouponScreenTrackingContinuation(String activityRef, String label, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CouponScreenTrackingContinuation(this.activityRef, this.label, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke builds a new instance through create and runs it at once. Its return value
        // is discarded and Unit is returned instead.
        CouponScreenTrackingContinuation lambda = (CouponScreenTrackingContinuation) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        AnalyticsManager.access$sendScreenTrackingForYappli(analyticsManager, this.activityRef, this.label);
        AnalyticsScreen analyticsScreen = AnalyticsScreen.COUPON_DETAIL_BASIC;
        AnalyticsManager.access$sendScreenTrackingForStandardServices(analyticsManager, this.activity, analyticsScreen, null, this.label);
        AnalyticsManager.trackScreen(analyticsManager, this.activity, analyticsScreen, this.activityRef, null, 8);
        AnalyticsManager.trackEvent(this.activityRef, this.label, z_2.X);
        AnalyticsManager.trackPage(analyticsManager, this.label, null, null, 12);
        return Unit.INSTANCE;
    }
}
