/*
 * Continuation that resumes CatalogRepository's suspending catalog detail fetch once a result
 * arrives. It stores that result and a state label before re-entering the fetch.
 */
package catalog;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.catalog.data.CatalogRepository;

public final class RepositoryCatalogDetailContinuation extends ContinuationImpl {
    public final CatalogRepository repository;
    public Object result;
    public int label;

    public RepositoryCatalogDetailContinuation(CatalogRepository catalogRepository, Continuation continuation) {
        super(continuation);
        this.repository = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchCatalogDetail = this.repository.fetchCatalogDetail_gIAlu_s(null, this);
        // A COROUTINE_SUSPENDED marker passes back unchanged so the caller keeps waiting. Any
        // finished value is wrapped in kotlin.Result before it is returned.
        return fetchCatalogDetail == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCatalogDetail : new Result(fetchCatalogDetail);
    }
}
