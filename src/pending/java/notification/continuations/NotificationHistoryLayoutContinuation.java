/*
 * Resumption frame for NotificationHistoryScreenLayoutUseCase.fetchLayout_gIAlu_s. Each resume
 * stores the incoming value, sets the top bit of label and calls fetchLayout_gIAlu_s again with
 * null and this frame.
 */
package notification.continuations;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;

public final class NotificationHistoryLayoutContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NotificationHistoryScreenLayoutUseCase useCase;

    public NotificationHistoryLayoutContinuation(NotificationHistoryScreenLayoutUseCase notificationHistoryScreenLayoutUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = notificationHistoryScreenLayoutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object layout = this.useCase.fetchLayout_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED is passed back as is, so the caller also suspends; any finished
        // value is boxed in kotlin.Result first.
        return layout == CoroutineSingletons.COROUTINE_SUSPENDED ? layout : new Result(layout);
    }
}
