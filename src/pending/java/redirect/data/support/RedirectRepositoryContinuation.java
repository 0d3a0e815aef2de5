/*
 * Resumes YLRedirectRepository.requestRedirectLocation_gIAlu_s: it keeps the resumed value in
 * result, flags state, and calls that method again with a null first argument and itself. The
 * outcome is passed back as is when it is the suspension marker, and otherwise wrapped in a
 * Result.
 */
package redirect.data.support;

import lang.Result;

import continuations.ContinuationImpl;

import app.continuation2.CoroutineSingletons;

import coroutine.Continuation;

import li.yapp.sdk.features.redirect.data.YLRedirectRepository;

public final class RedirectRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final YLRedirectRepository this$0;

    public RedirectRepositoryContinuation(YLRedirectRepository yLRedirectRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = yLRedirectRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.this$0.requestRedirectLocation_gIAlu_s(null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only the suspension marker skips wrapping, so a caller can still tell a suspended call
        // apart from a finished one.
        return outcome == coroutineSingletons ? coroutineSingletons : new Result(outcome);
    }
}
