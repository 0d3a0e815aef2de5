/*
 * Resumes YLVideoRemoteDataSource.requestList: the incoming result is stored, label gains its top
 * bit, and the method is re-entered with this continuation.
 */
package app.video.continuation;

import Pa.ContinuationImpl;

import Na.Continuation;

import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;

public final class VideoListRemoteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLVideoRemoteDataSource this$0;

    public VideoListRemoteContinuation(YLVideoRemoteDataSource yLVideoRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = yLVideoRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations, the return value is passed back as is, without a Result
        // wrapper.
        return this.this$0.requestList(null, this);
    }
}
