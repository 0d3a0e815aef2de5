/*
 * Holds the resume state for requestContents: the result handed back on resume and a label.
 * invokeSuspend stores both and calls requestContents again, passing this object as its
 * continuation.
 */
package photo.data.continuation;

import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;

// Continuation state for YLPhotoRemoteDataSource.requestContents
public final class RequestContentsContinuation extends Pa.c_2 {

    public int label;
    public Object result;
    public final YLPhotoRemoteDataSource dataSource;

    public RequestContentsContinuation(YLPhotoRemoteDataSource dataSource, Na.c_2 continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits of label, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.requestContents(null, this);
    }
}
