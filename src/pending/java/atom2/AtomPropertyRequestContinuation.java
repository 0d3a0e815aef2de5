/*
 * Keeps the suspended state of AtomPropertyRemoteDataSource.request: the data source it runs on,
 * the last resumed result and a state label. When resumed, it calls request again with itself as
 * the continuation.
 */
package atom2;

import coroutine.Continuation;

import suspending.ContinuationImpl;

import li.yapp.sdk.features.atom.data.api.datasource.AtomPropertyRemoteDataSource;

public final class AtomPropertyRequestContinuation extends ContinuationImpl {
    /**
     * Final and set in the constructor, so every resume goes back into the same property data
     * source instance.
     */
    public final AtomPropertyRemoteDataSource dataSource;
    public Object result;

    public int label;

    public AtomPropertyRequestContinuation(AtomPropertyRemoteDataSource atomPropertyRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = atomPropertyRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.request(null, this);
    }
}
