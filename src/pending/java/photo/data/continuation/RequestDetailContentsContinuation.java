/*
 * Holds the resume state for requestDetailContents: the resumed result and a label. invokeSuspend
 * records both and calls requestDetailContents again, passing this object as its continuation.
 */
package photo.data.continuation;

import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;

// Continuation state for YLPhotoRemoteDataSource.requestDetailContents
public final class RequestDetailContentsContinuation extends Pa.c_2 {

    public int label;
    public Object result;
    public final YLPhotoRemoteDataSource dataSource;

    public RequestDetailContentsContinuation(YLPhotoRemoteDataSource dataSource, Na.c_2 continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; only this object carries state into the call.
        return this.dataSource.requestDetailContents(null, null, this);
    }
}
