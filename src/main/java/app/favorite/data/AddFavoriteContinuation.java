/*
 * Kotlin coroutine continuation for YLFavoriteRemoteDataSource.addFavorite. Resuming stores the
 * delivered value in result and calls addFavorite again with this object.
 */
package app.favorite.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;

public final class AddFavoriteContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final YLFavoriteRemoteDataSource dataSource;

    public AddFavoriteContinuation(YLFavoriteRemoteDataSource yLFavoriteRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = yLFavoriteRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the lower bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.addFavorite(null, this);
    }
}
