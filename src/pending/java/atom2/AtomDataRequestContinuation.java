/*
 * Keeps the suspended state of AtomDataRemoteDataSource.request: the data source it runs on, the
 * last resumed result and a state label. When resumed, it calls request again with itself as the
 * continuation.
 */
package atom2;

import coroutine.Continuation;

import suspending.ContinuationImpl;

import li.yapp.sdk.features.atom.data.api.datasource.AtomDataRemoteDataSource;

public final class AtomDataRequestContinuation extends ContinuationImpl {
    /**
     * Final and set in the constructor, so every resume goes back into the same data source
     * instance.
     */
    public final AtomDataRemoteDataSource dataSource;
    public Object result;

    public int label;

    public AtomDataRequestContinuation(AtomDataRemoteDataSource atomDataRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = atomDataRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.request(null, null, this);
    }
}
