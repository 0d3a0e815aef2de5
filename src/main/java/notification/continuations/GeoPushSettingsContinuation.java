/*
 * Resumption frame for GeoPushSettingsUseCase.hasAnySetting; invokeSuspend stores the resume
 * value, flags label and re-enters hasAnySetting with itself, returning its result unwrapped.
 */
package notification.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase;

public final class GeoPushSettingsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GeoPushSettingsUseCase useCase;

    public GeoPushSettingsContinuation(GeoPushSettingsUseCase geoPushSettingsUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = geoPushSettingsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 2 becomes 0x80000002 and its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.hasAnySetting(this);
    }
}
