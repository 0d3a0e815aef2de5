/*
 * Resume state for YLBioRemoteDataSource.requestLayout_0E7RQCE: on resume it records the value,
 * sets label's sign bit and re-enters requestLayout_0E7RQCE with itself, returning the suspended
 * marker unchanged and wrapping any other result in a kotlin.Result.
 */
package bio;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.YLBioRemoteDataSource;

public final class RequestLayoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLBioRemoteDataSource dataSource;

    public RequestLayoutContinuation(YLBioRemoteDataSource yLBioRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = yLBioRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRequestLayout_0E7RQCE = this.dataSource.requestLayout_0E7RQCE(null, null, this);
        return objRequestLayout_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestLayout_0E7RQCE : new Result(objRequestLayout_0E7RQCE);
    }
}
