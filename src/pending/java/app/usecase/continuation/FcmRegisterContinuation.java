/*
 * Carries the suspended state of FirebaseCloudMessagingUseCase.sendToken and re-enters that method
 * with itself whenever it is resumed.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

// FirebaseCloudMessagingUseCase#sendToken
public final class FcmRegisterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FirebaseCloudMessagingUseCase fcmUseCase;

    public FcmRegisterContinuation(FirebaseCloudMessagingUseCase fcmUseCase, Continuation continuation) {
        super(continuation);
        // This is the only use case the class calls; the constructor fixes it and nothing
        // reassigns it.
        this.fcmUseCase = fcmUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the first argument; the returned value or marker is passed back
        // unchanged.
        return fcmUseCase.sendToken(null, this);
    }
}
