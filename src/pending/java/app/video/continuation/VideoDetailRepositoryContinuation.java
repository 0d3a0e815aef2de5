/*
 * Same resume path for the repository's requestDetailContent_0E7RQCE: it stores the resumed
 * result, sets the sign bit of label, then calls back with this continuation and null arguments.
 */
package app.video.continuation;

import Ja.Result;

import Oa.CoroutineSingletons;

import Na.Continuation;

import Pa.ContinuationImpl;

import li.yapp.sdk.features.video.data.YLVideoRepository;

public final class VideoDetailRepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLVideoRepository this$0;

    public VideoDetailRepositoryContinuation(YLVideoRepository yLVideoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = yLVideoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object response = this.this$0.requestDetailContent_0E7RQCE(null, null, this);
        // Only a finished value is boxed as Result, so callers can tell it apart from suspension.
        return response == CoroutineSingletons.COROUTINE_SUSPENDED ? response : new Result(response);
    }
}
