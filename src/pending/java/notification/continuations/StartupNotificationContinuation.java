/*
 * Resumption frame for StartupNotificationUseCase.retrieve_kGvwdZU; invokeSuspend saves the value
 * it is resumed with and re-enters retrieve_kGvwdZU with null and itself.
 */
package notification.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase;

public final class StartupNotificationContinuation extends ContinuationImpl {
    public Object spilledValue;
    public int label;
    public String notificationId;
    public Object result;
    public final StartupNotificationUseCase useCase;

    public StartupNotificationContinuation(StartupNotificationUseCase startupNotificationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = startupNotificationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever retrieve_kGvwdZU returns goes back unwrapped, the suspension marker included;
        // nothing is boxed in kotlin.Result.
        return this.useCase.retrieve_kGvwdZU(null, this);
    }
}
