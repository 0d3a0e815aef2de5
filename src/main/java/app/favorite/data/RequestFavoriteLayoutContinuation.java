/*
 * Kotlin coroutine continuation for YLFavoriteRemoteDataSource.requestFavoriteLayout. On resume it
 * keeps the delivered value in result and calls requestFavoriteLayout again, passing itself.
 */
package app.favorite.data;

import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestFavoriteLayoutContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final YLFavoriteRemoteDataSource dataSource;

    public RequestFavoriteLayoutContinuation(YLFavoriteRemoteDataSource yLFavoriteRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = yLFavoriteRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes here, so the remaining bits of label are preserved.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.requestFavoriteLayout(null, this);
    }
}
