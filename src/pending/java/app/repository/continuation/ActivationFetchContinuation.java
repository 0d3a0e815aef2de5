/*
 * Continuation object for ActivationRepository.fetchNewData_IoAF18A: on resume it stores the
 * incoming value, flags state and calls the fetch again with itself. A finished result is boxed
 * into kotlin.Result before it is handed back, so the resumed caller gets a Result object.
 */
package app.repository.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.ActivationRepository;

public final class ActivationFetchContinuation extends ContinuationImpl {
    public final ActivationRepository repository;
    public int state;

    public Object result;

    public ActivationFetchContinuation(ActivationRepository activationRepository, Continuation continuation) {
        super(continuation);
        this.repository = activationRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        Object fetchNewData_IoAF18A = this.repository.fetchNewData_IoAF18A(this);
        // The suspension marker must pass through unwrapped, because ContinuationImpl only
        // recognises the COROUTINE_SUSPENDED singleton itself; wrapped in Result it would be taken
        // as a finished value.
        if (fetchNewData_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchNewData_IoAF18A;
        }
        return new Result(fetchNewData_IoAF18A);
    }
}
