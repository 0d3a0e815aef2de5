/*
 * Resumption object for requestDetailContent_0E7RQCE on YLVideoRemoteDataSource: on resume it
 * stores the incoming result, sets the top bit of label and re-enters that method with itself,
 * passing null for the other arguments.
 */
package app.video.continuation;

import Ja.Result;

import Oa.CoroutineSingletons;

import Na.Continuation;

import Pa.ContinuationImpl;

import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;

public final class VideoDetailRemoteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLVideoRemoteDataSource this$0;

    public VideoDetailRemoteContinuation(YLVideoRemoteDataSource yLVideoRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = yLVideoRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object response = this.this$0.requestDetailContent_0E7RQCE(null, null, this);
        // A completed value is wrapped in Result; the suspension marker passes through unchanged.
        return response == CoroutineSingletons.COROUTINE_SUSPENDED ? response : new Result(response);
    }
}
