/*
 * Kotlin coroutine continuation for YLFavoriteRepository.getFavoriteIds_IoAF18A. The call takes no
 * argument besides this object, and the continuation passes its outcome upward.
 */
package app.favorite.data;

import Ja.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class GetFavoriteIdsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final YLFavoriteRepository repository;

    public GetFavoriteIdsContinuation(YLFavoriteRepository yLFavoriteRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLFavoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object favoriteIds = this.repository.getFavoriteIds_IoAF18A(this);
        // The marker passes through unchanged, because boxing it would hide the suspension. A real
        // result is boxed in m_2.
        return favoriteIds == CoroutineSingletons.COROUTINE_SUSPENDED ? favoriteIds : new m_2(favoriteIds);
    }
}
