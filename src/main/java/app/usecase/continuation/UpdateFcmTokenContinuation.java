/*
 * Carries the suspended state of FirebaseCloudMessagingUseCase.updateToken and re-enters that
 * method with itself on each resumption.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

// FirebaseCloudMessagingUseCase#updateToken
public final class UpdateFcmTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FirebaseCloudMessagingUseCase fcmUseCase;

    public FirebaseCloudMessagingUseCase useCase;
    /**
     * A use case and a string held across a suspension; this class sets neither, so both start as
     * null.
     */
    public String token;

    public UpdateFcmTokenContinuation(FirebaseCloudMessagingUseCase fcmUseCase, Continuation continuation) {
        super(continuation);
        this.fcmUseCase = fcmUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the first argument and this object as the continuation; the return
        // passes through unchanged.
        return fcmUseCase.updateToken(null, this);
    }
}
