/*
 * Kotlin coroutine continuation for YLFavoriteRepository.deleteFavorite_gIAlu_s. When resumed it
 * calls that method again with itself, passing the id argument as null.
 */
package app.favorite.data;

import Ja.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class DeleteFavoriteRepositoryContinuation extends ContinuationImpl {

    public String savedId;

    public Object result;

    public int label;

    public final YLFavoriteRepository repository;

    public DeleteFavoriteRepositoryContinuation(YLFavoriteRepository yLFavoriteRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLFavoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objDeleteFavorite_gIAlu_s = this.repository.deleteFavorite_gIAlu_s(null, this);
        // The suspension marker is returned as is so the caller can still detect it. A finished
        // value is wrapped in a new m_2.
        return objDeleteFavorite_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objDeleteFavorite_gIAlu_s : new m_2(objDeleteFavorite_gIAlu_s);
    }
}
