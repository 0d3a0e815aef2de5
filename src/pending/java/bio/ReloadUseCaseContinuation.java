/*
 * Resume state for YLBioUseCase.reloadData_BWLJW6A: on resume it records the value, sets label's
 * sign bit and calls reloadData_BWLJW6A with itself and the arguments null, false and null.
 */
package bio;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.YLBioUseCase;
import li.yapp.sdk.features.telretor.data.YLBioCallback;

public final class ReloadUseCaseContinuation extends ContinuationImpl {
    public YLBioUseCase spilledUseCase;
    public YLBioCallback spilledCallback;
    public boolean spilledForceReload;
    public Object result;
    public int label;
    public final YLBioUseCase useCase;

    public ReloadUseCaseContinuation(YLBioUseCase yLBioUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = yLBioUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objReloadData_BWLJW6A = this.useCase.reloadData_BWLJW6A(null, false, null, this);
        // The suspended marker is returned as is; any other result is wrapped in a kotlin.Result.
        return objReloadData_BWLJW6A == CoroutineSingletons.COROUTINE_SUSPENDED ? objReloadData_BWLJW6A : new Result(objReloadData_BWLJW6A);
    }
}
