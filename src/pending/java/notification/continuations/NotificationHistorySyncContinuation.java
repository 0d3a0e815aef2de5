/*
 * Resumption frame for NotificationHistoryUseCase.sync_IoAF18A; on resume it records the delivered
 * value, marks label and re-enters sync_IoAF18A with itself.
 */
package notification.continuations;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;

public final class NotificationHistorySyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NotificationHistoryUseCase useCase;

    public NotificationHistorySyncContinuation(NotificationHistoryUseCase notificationHistoryUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = notificationHistoryUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit: label 1 becomes 0x80000001, so the lower bits survive.
        this.label |= Integer.MIN_VALUE;
        Object syncResult = this.useCase.sync_IoAF18A(this);
        // The suspension marker passes through unchanged; any completed result is wrapped in
        // kotlin.Result.
        return syncResult == CoroutineSingletons.COROUTINE_SUSPENDED ? syncResult : new Result(syncResult);
    }
}
