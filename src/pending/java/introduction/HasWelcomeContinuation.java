/*
 * Continuation state for a suspended hasWelcome call on WelcomeUseCase; resuming stores the
 * result, flags the label and calls hasWelcome(false, this) again with this same object.
 */
package introduction;

import continuations.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

public final class HasWelcomeContinuation extends ContinuationImpl {

    /**
     * Holds the value the continuation was last resumed with, set before hasWelcome is re-entered.
     */
    public Object result;
    public int resumeLabel;
    public WelcomeUseCase useCaseCopy;
    public WelcomeUseCase useCaseResult;
    public boolean hasWelcomeFlag;
    public final WelcomeUseCase welcomeUseCase;

    public HasWelcomeContinuation(WelcomeUseCase welcomeUseCase, Continuation continuation) {
        super(continuation);
        this.welcomeUseCase = welcomeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.welcomeUseCase.hasWelcome(false, this);
    }
}
