/*
 * Resumes YLRedirectRemoteDataSource.requestRedirectLocation: it keeps the value it was resumed
 * with in result, flags state, and calls requestRedirectLocation again with a null first argument
 * and itself, returning whatever that call returns.
 */
package redirect.data.support;

import continuations.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.redirect.data.YLRedirectRemoteDataSource;

public final class RedirectRemoteContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final YLRedirectRemoteDataSource this$0;

    public RedirectRemoteContinuation(YLRedirectRemoteDataSource yLRedirectRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = yLRedirectRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result holds the resumed value, where the re-entered call can read it from this object.
        this.result = obj;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.this$0.requestRedirectLocation(null, this);
    }
}
