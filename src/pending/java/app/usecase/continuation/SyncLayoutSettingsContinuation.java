/*
 * Keeps the suspended state of SyncLayoutSettingsUseCase.syncLatestSettings_IoAF18A; resuming
 * calls that method again with only this object, then boxes a finished value into kotlin.Result
 * and lets a suspension marker through unchanged.
 */
package app.usecase.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase;

// SyncLayoutSettingsUseCase#syncLatestSettings_IoAF18A
public final class SyncLayoutSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncLayoutSettingsUseCase syncLayoutSettingsUseCase;

    public SyncLayoutSettingsContinuation(SyncLayoutSettingsUseCase syncLayoutSettingsUseCase, Continuation continuation) {
        super(continuation);
        // The use case set here receives every re-entered call.
        this.syncLayoutSettingsUseCase = syncLayoutSettingsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object syncLatestSettings_IoAF18A = syncLayoutSettingsUseCase.syncLatestSettings_IoAF18A(this);
        // An identity comparison with COROUTINE_SUSPENDED decides between passing the marker on
        // and wrapping the value.
        if (syncLatestSettings_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED) return syncLatestSettings_IoAF18A;
        // The finished value, even null, is returned inside a new Result instance.
        return new Result(syncLatestSettings_IoAF18A);
    }
}
