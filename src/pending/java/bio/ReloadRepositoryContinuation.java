/*
 * Resume state for YLBioRepository.reloadData_0E7RQCE: on resume it records the value, sets
 * label's sign bit and calls reloadData_0E7RQCE again with itself, returning the suspended marker
 * unchanged and wrapping any other result in a kotlin.Result.
 */
package bio;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.YLBioRepository;

public final class ReloadRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLBioRepository repository;

    public ReloadRepositoryContinuation(YLBioRepository yLBioRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLBioRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objReloadData_0E7RQCE = this.repository.reloadData_0E7RQCE(null, null, this);
        return objReloadData_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? objReloadData_0E7RQCE : new Result(objReloadData_0E7RQCE);
    }
}
