/*
 * Continuation that resumes CatalogRemoteDataSource.fetchCatalogDetail after it suspends, holding
 * the delivered result and a state label between calls.
 */
package catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;

public final class RemoteCatalogDetailContinuation extends ContinuationImpl {
    public final CatalogRemoteDataSource dataSource;
    public Object result;
    public int label;

    public RemoteCatalogDetailContinuation(CatalogRemoteDataSource catalogRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = catalogRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumption. fetchCatalogDetail then re-enters with
        // this object, from which it can read result and label.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchCatalogDetail(null, this);
    }
}
