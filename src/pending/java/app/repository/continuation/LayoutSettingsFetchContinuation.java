/*
 * Continuation object for LayoutSettingsRepository.fetchNewData_IoAF18A, with public fields for a
 * cached value and a previous result. Each resume stores the incoming value in input, flags state
 * and re-runs the fetch with this object; a completed value is wrapped in kotlin.Result, and the
 * COROUTINE_SUSPENDED marker is returned as it is.
 */
package app.repository.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.LayoutSettingsRepository;

public final class LayoutSettingsFetchContinuation extends ContinuationImpl {
    public final LayoutSettingsRepository repository;
    public int state;

    public Object cachedValue;
    public Object input;
    public Object previousResult;

    public LayoutSettingsFetchContinuation(LayoutSettingsRepository layoutSettingsRepository, Continuation continuation) {
        super(continuation);
        this.repository = layoutSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        this.state |= Integer.MIN_VALUE;
        Object fetchNewData_IoAF18A = this.repository.fetchNewData_IoAF18A(this);
        if (fetchNewData_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchNewData_IoAF18A;
        }
        // Boxing here gives the resumed caller a Result object rather than the bare value the
        // fetch returned.
        return new Result(fetchNewData_IoAF18A);
    }
}
