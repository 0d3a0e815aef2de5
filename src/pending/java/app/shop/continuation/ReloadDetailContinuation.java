/*
 * Continuation that keeps the step label and resumed value for a suspending
 * reloadDetailData_0E7RQCE call on YLShopRepository, and on resumption calls that method again
 * with itself.
 */
package app.shop.continuation;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.shop.data.YLShopRepository;

public final class ReloadDetailContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLShopRepository repository;

    public ReloadDetailContinuation(YLShopRepository yLShopRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLShopRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objReloadDetailData = this.repository.reloadDetailData_0E7RQCE(null, null, this);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other value
        // means the call finished, and it is wrapped in kotlin.Result.
        if (objReloadDetailData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objReloadDetailData;
        }
        return new Result(objReloadDetailData);
    }
}
