/*
 * Resumes YLVideoRepository.requestList_gIAlu_s by storing the incoming result, setting the top
 * bit of label and re-entering the method with itself and a null argument.
 */
package app.video.continuation;

import Ja.Result;

import Oa.CoroutineSingletons;

import Na.Continuation;

import Pa.ContinuationImpl;

import li.yapp.sdk.features.video.data.YLVideoRepository;

public final class VideoListRepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLVideoRepository this$0;

    public YLVideoRepository L$0;

    public VideoListRepositoryContinuation(YLVideoRepository yLVideoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = yLVideoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object response = this.this$0.requestList_gIAlu_s(null, this);
        // Completed values are wrapped in Result; the suspension marker passes through unchanged
        // so the caller suspends as well.
        return response == CoroutineSingletons.COROUTINE_SUSPENDED ? response : new Result(response);
    }
}
