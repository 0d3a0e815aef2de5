/*
 * Coroutine body that calls performError once on the held HapticFeedbackPerformer and finishes
 * with Unit. It has no suspension point, so it completes in a single invokeSuspend call.
 */
package app.coupon.ui2;

import V6.f5_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer;

public final class HapticErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final HapticFeedbackPerformer hapticFeedbackPerformer;

    public HapticErrorCoroutine(HapticFeedbackPerformer hapticFeedbackPerformer, Continuation continuation) {
        super(2, continuation);
        this.hapticFeedbackPerformer = hapticFeedbackPerformer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance sharing the same performer, so one haptic call runs per
        // launch.
        return new HapticErrorCoroutine(this.hapticFeedbackPerformer, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body at once on a new instance and then returns Unit, since the body itself
        // yields only Unit.
        HapticErrorCoroutine coroutine = (HapticErrorCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        this.hapticFeedbackPerformer.performError();
        return Unit.INSTANCE;
    }
}
