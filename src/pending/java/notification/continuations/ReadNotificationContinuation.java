/*
 * Resumption frame for ReadNotificationUseCase.isReadItem_gIAlu_s: saves the resume value, flags
 * label and calls isReadItem_gIAlu_s again with null and this frame.
 */
package notification.continuations;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;

public final class ReadNotificationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReadNotificationUseCase useCase;

    public ReadNotificationContinuation(ReadNotificationUseCase readNotificationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = readNotificationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object readItem = this.useCase.isReadItem_gIAlu_s(null, this);
        // If the call suspends, COROUTINE_SUSPENDED goes back to the caller; otherwise the answer
        // is boxed in kotlin.Result.
        return readItem == CoroutineSingletons.COROUTINE_SUSPENDED ? readItem : new Result(readItem);
    }
}
