/*
 * Resume object for CatalogUseCase.fetchCatalog: on resume, it saves the incoming value, sets
 * label's sign bit and calls fetchCatalog again with itself, returning a suspension unchanged and
 * wrapping any other result in a Result.
 */
package catalog2;

import kotlin.coroutines.Continuation;

import kotlinbase.Result;

import coroutineimpl.ContinuationImpl;

import app.continuation2.CoroutineSingletons;

import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

public final class FetchCatalogContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CatalogUseCase useCase;

    public FetchCatalogContinuation(CatalogUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchCatalog = this.useCase.fetchCatalog_gIAlu_s(null, this);
        // The check compares by identity against the single COROUTINE_SUSPENDED instance.
        return fetchCatalog == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCatalog : new Result(fetchCatalog);
    }
}
