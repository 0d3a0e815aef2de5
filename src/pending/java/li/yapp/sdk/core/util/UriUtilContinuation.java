/*
 * Holds the state of UriUtil.insertIntoMediaStore across suspensions: the context, media store
 * type, content values, uri and a resume label. When the coroutine resumes, invokeSuspend records
 * the result and calls insertIntoMediaStore again, passing this object as the continuation.
 */
package li.yapp.sdk.core.util;

import continuations.ContinuationImpl;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import coroutine.Continuation;

public final class UriUtilContinuation extends ContinuationImpl {
    public Context context;
    public UriUtil.MediaStoreType mediaStoreType;
    public ContentValues contentValues;
    public Uri uri;
    public Object result;
    /**
     * The sign bit of label is used as the resumed flag, as invokeSuspend shows, so the resume
     * point lives in the lower bits.
     */
    public int label;
    public final UriUtil util;

    public UriUtilContinuation( UriUtil util, Continuation continuation) {
        super(continuation);
        this.util = util;
    }

    @Override
    public final Object invokeSuspend( Object obj) {

        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.util.insertIntoMediaStore(null, null, null, null, null, null, this);
    }
}
