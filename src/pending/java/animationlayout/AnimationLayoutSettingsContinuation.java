/*
 * Holds the paused state of AnimationLayoutUseCase.fetchSettingsJSON_BWLJW6A. On resume it stores
 * the incoming value, sets the sign bit of label and calls that function again with nulls and
 * itself as the continuation.
 */
package animationlayout;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutUseCase;

public final class AnimationLayoutSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnimationLayoutUseCase this$0;

    public AnimationLayoutSettingsContinuation(AnimationLayoutUseCase animationLayoutUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = animationLayoutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchSettingsJSON_BWLJW6A = this.this$0.fetchSettingsJSON_BWLJW6A(null, null, null, this);
        // A suspension marker passes through unwrapped so the caller keeps waiting, while a
        // finished value is boxed in kotlin.Result.
        return fetchSettingsJSON_BWLJW6A == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchSettingsJSON_BWLJW6A : new Result(fetchSettingsJSON_BWLJW6A);
    }
}
