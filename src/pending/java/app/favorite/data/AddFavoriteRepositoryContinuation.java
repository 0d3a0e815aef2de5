/*
 * Kotlin coroutine continuation for YLFavoriteRepository.addFavorite_gIAlu_s. On resume it
 * re-enters that method with itself and hands the outcome back to its caller.
 */
package app.favorite.data;

import Ja.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class AddFavoriteRepositoryContinuation extends ContinuationImpl {

    public String savedId;

    public Object result;

    public int label;

    public final YLFavoriteRepository repository;

    public AddFavoriteRepositoryContinuation(YLFavoriteRepository yLFavoriteRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLFavoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objAddFavorite_gIAlu_s = this.repository.addFavorite_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED has to go back unwrapped so the caller sees the suspension. Any
        // other value is boxed in a new m_2 before it is returned.
        return objAddFavorite_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objAddFavorite_gIAlu_s : new m_2(objAddFavorite_gIAlu_s);
    }
}
