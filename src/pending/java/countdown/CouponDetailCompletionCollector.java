/*
 * Serves as a flow completion handler in two modes. invoke takes the collector, the completion
 * cause and a continuation, builds a fresh instance with the needed value in L$0 and runs its body
 * at once. That body either logs the cause or switches the brightness of the fragment's activity.
 * Neither branch suspends, so each call returns Unit.
 */
package countdown;

import androidx.fragment.app.FragmentActivity;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.model.YLBrightness;

public final class CouponDetailCompletionCollector extends SuspendLambda implements Function3 {
    // 0: logs the end of the countdown flow, 1: resets the brightness of the fragment's activity
    public final int kind;
    /**
     * Holds the Throwable for kind 0 or the fragment for kind 1, and invokeSuspend casts it back
     * according to kind.
     */
    public Object L$0;

    public CouponDetailCompletionCollector(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = 0;
    }

    public CouponDetailCompletionCollector(YLCouponDetailFragment fragment, Continuation continuation) {
        super(3, continuation);
        this.kind = 1;
        this.L$0 = fragment;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        Throwable th = (Throwable) throwable;
        Continuation completion = (Continuation) continuation;
        switch (this.kind) {
            case 0: {
                // A fresh instance per call keeps completion data off this one, and the collector
                // argument goes unused.
                CouponDetailCompletionCollector collector = new CouponDetailCompletionCollector(3, completion);
                collector.L$0 = th;
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            default: {
                CouponDetailCompletionCollector collector = new CouponDetailCompletionCollector((YLCouponDetailFragment) this.L$0, completion);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // obj is Unit on this path, so throwOnFailure, which throws only for a failed
                // Result, lets it through.
                ResultKt.throwOnFailure(obj);
                Throwable th = (Throwable) this.L$0;
                LogInstrumentation.d(CountdownUseCase.TAG,
                        "[getFlow][onCompletion] exception:" + (th != null ? ExceptionsKt.stackTraceToString(th) : null));
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FragmentActivity activity = ((YLCouponDetailFragment) this.L$0).getActivity();
                // getActivity is null once the fragment is detached, and in that case nothing is
                // changed.
                if (activity != null) {
                    YLBrightness.INSTANCE.switchBrightness(activity, 0);
                }
                return unit;
            }
        }
    }
}
