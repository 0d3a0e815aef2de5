/*
 * Sends the analytics event for a coupon's detail button in the coupon list, as a coroutine body.
 * It reads the view model's loading-state flow first and sends nothing unless the list is loaded.
 * When it is loaded, it gathers the tab bar id, the application context and the SKU, and reports
 * them with the captured coupon's master coupon id. create binds a fresh copy to a new
 * continuation, and invoke starts that copy with Unit.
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
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon;
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CouponListSendEventAction extends SuspendLambda implements Function2 {
    final ListCoupon $coupon;
    final CouponListViewModel viewModel;

    public CouponListSendEventAction(CouponListViewModel couponListViewModel, ListCoupon listCoupon, Continuation continuation) {
        super(2, continuation);
        this.viewModel = couponListViewModel;
        this.$coupon = listCoupon;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance carrying the same view model and coupon.
        return new CouponListSendEventAction(this.viewModel, this.$coupon, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A ClassCastException is thrown if the first argument is not a CoroutineScope.
        return ((CouponListSendEventAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowableUtils.throwOnFailure(obj);
        CouponListViewModel couponListViewModel = this.viewModel;
        // The event is only sent once the list has finished loading.
        boolean isLoaded = ((MutableStateFlow) CouponListViewModel.access$get_loadingState$p(couponListViewModel)).getValue() instanceof ListLoadingState.Loaded;
        // For example, while the flow still holds a loading or error state, the body returns Unit
        // at once and no event is recorded.
        if (!isLoaded) {
            return Unit.INSTANCE;
        }
        String str = (String) couponListViewModel.savedStateHandle.get("tabbarId");
        // A null tabbarId falls back to an empty string rather than skipping the event.
        if (str == null) {
            str = "";
        }
        AnalyticsManager analyticsManager = couponListViewModel.analyticsManager;
        Context applicationContext = couponListViewModel.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Unlike the in-use event, SKU comes before the tab bar id here. The coupon is named by
        // its master coupon id, not by a per-user id.
        analyticsManager.sendEventForMyCouponListDetailButton(applicationContext, couponListViewModel.defaultManager.getSku(), str, this.$coupon.getMasterCouponId());
        return Unit.INSTANCE;
    }
}
