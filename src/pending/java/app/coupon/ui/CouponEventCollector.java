/*
 * Collects three kinds of flow values for a YLCouponFragment. Kind 0 takes YLCouponUsedEvent
 * values and runs a CouponUsedRefresher for each on the main dispatcher. Kind 1 takes lists and
 * passes them to the view model's startExpirationCountdownForEach. Any other kind takes a Number
 * and sets it as the empty message's text color. Each emit returns Unit when done, or the
 * suspension marker so the collector waits.
 */
package app.coupon.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.event.YLCouponUsedEvent;
import li.yapp.sdk.features.coupon.presentation.view.CouponUsedRefresher;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

public final class CouponEventCollector implements FlowCollector {
    public final int kind;
    public final YLCouponFragment fragment;

    public CouponEventCollector(YLCouponFragment yLCouponFragment, int kind) {
        this.kind = kind;
        this.fragment = yLCouponFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        YLCouponFragment yLCouponFragment = this.fragment;
        switch (kind) {
            case 0: {
                YLCouponUsedEvent yLCouponUsedEvent = (YLCouponUsedEvent) obj;
                Object outcome = BuildersKt.withContext(Dispatchers.getMain(), new CouponUsedRefresher(yLCouponFragment, yLCouponUsedEvent, null), continuation);
                // A suspension marker must be passed up unchanged so the collector suspends too.
                // Otherwise the call's result is dropped and Unit returned.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
            }
            case 1: {
                List list = (List) obj;
                Object outcome = yLCouponFragment.getViewModel().startExpirationCountdownForEach(list, continuation);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
            }
            default: {
                // Completes without suspending. A Long or Double is narrowed to int by intValue
                // before being used as a color.
                int intValue = ((Number) obj).intValue();
                YLCouponFragment._access$getBinding(yLCouponFragment).emptyMessage.setTextColor(intValue);
                return unit;
            }
        }
    }
}
