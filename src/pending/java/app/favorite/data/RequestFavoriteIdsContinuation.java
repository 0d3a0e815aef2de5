/*
 * Kotlin coroutine continuation for YLFavoriteRemoteDataSource.requestFavoriteIds_IoAF18A. Next to
 * result and label it has a mutable savedDataSource slot that is separate from the final
 * dataSource the call is made on.
 */
package app.favorite.data;

import Ja.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;

public final class RequestFavoriteIdsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final YLFavoriteRemoteDataSource dataSource;

    public YLFavoriteRemoteDataSource savedDataSource;

    public RequestFavoriteIdsContinuation(YLFavoriteRemoteDataSource yLFavoriteRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = yLFavoriteRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRequestFavoriteIds_IoAF18A = this.dataSource.requestFavoriteIds_IoAF18A(this);
        // Only a non-suspended outcome is boxed in m_2. The suspension marker is returned exactly
        // as received so the caller knows to wait.
        return objRequestFavoriteIds_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestFavoriteIds_IoAF18A : new m_2(objRequestFavoriteIds_IoAF18A);
    }
}
