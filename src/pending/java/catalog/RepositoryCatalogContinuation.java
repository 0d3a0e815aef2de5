/*
 * Continuation that resumes CatalogRepository's suspending catalog fetch once a result arrives. It
 * stores that result and a state label before re-entering the fetch.
 */
package catalog;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.catalog.data.CatalogRepository;

public final class RepositoryCatalogContinuation extends ContinuationImpl {
    public final CatalogRepository repository;
    // state kept by the suspending fetch
    public CatalogRepository savedRepository;
    public Object result;
    public int label;

    public RepositoryCatalogContinuation(CatalogRepository catalogRepository, Continuation continuation) {
        super(continuation);
        this.repository = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so the fetch sees a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object fetchCatalog = this.repository.fetchCatalog_gIAlu_s(null, this);
        // A COROUTINE_SUSPENDED marker passes back unchanged so the caller keeps waiting. Any
        // finished value is wrapped in kotlin.Result before it is returned.
        return fetchCatalog == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCatalog : new Result(fetchCatalog);
    }
}
