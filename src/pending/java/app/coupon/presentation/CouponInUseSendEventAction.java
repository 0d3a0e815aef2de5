/*
 * Sends the analytics event for the in-use button of a coupon as a coroutine body. The body reads
 * the tab bar id from the view model's saved state and the SKU from its default manager. It then
 * passes them, with the coupon id and name captured at construction, to the analytics manager.
 * create and invoke let the coroutine machinery start a fresh copy bound to a new continuation.
 * invokeSuspend runs the send once and returns Unit without suspending.
 */
package app.coupon.presentation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util.ThrowableUtils;

import android.content.Context;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class CouponInUseSendEventAction extends SuspendLambda implements Function2 {
    final String $couponId;
    final String $couponName;
    final CouponInUseViewModel viewModel;

    public CouponInUseSendEventAction(CouponInUseViewModel couponInUseViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = couponInUseViewModel;
        this.$couponId = str;
        this.$couponName = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same captured view model and coupon fields, so each
        // launch gets its own continuation.
        return new CouponInUseSendEventAction(this.viewModel, this.$couponId, this.$couponName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException. The
        // body then starts with Unit as its resume value.
        return ((CouponInUseSendEventAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowableUtils.throwOnFailure(obj);
        CouponInUseViewModel couponInUseViewModel = this.viewModel;
        String str = (String) couponInUseViewModel.savedStateHandle.get("tabbarId");
        // A missing tabbarId entry becomes an empty string, so the event is still sent, just
        // without a tab bar id.
        if (str == null) {
            str = "";
        }
        AnalyticsManager analyticsManager = couponInUseViewModel.analyticsManager;
        Context applicationContext = couponInUseViewModel.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String sku = couponInUseViewModel.defaultManager.getSku();
        String str3 = this.$couponId;
        // Only the coupon id gets an empty-string default. The coupon name is passed on as it was
        // given, null included.
        if (str3 == null) {
            str3 = "";
        }
        // The argument order is context, tab bar id, SKU, coupon name, coupon id.
        analyticsManager.sendEventForInUseButton(applicationContext, str, sku, this.$couponName, str3);
        return Unit.INSTANCE;
    }
}
