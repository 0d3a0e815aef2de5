package shop;

import Ja.m_2;

import Pa.c_2;

import java.util.List;

import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

/**
 * Resumes a suspended detail reload on YLShopUseCase. It stores the result, sets the label's sign
 * bit and re-enters reloadDetailData with null arguments and this continuation, wrapping any
 * non-suspended result.
 */
public final class ReloadDetailDataContinuation extends c_2 {
    public YLShopUseCase L$0;
    public List L$1;
    public Object result;
    public int label;
    public final YLShopUseCase this$0;

    public ReloadDetailDataContinuation(YLShopUseCase $receiver, Na.c_2 continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        $result = this.this$0.reloadDetailData_0E7RQCE(null, null, this);
        return $result == Oa.a_2.COROUTINE_SUSPENDED ? $result : new m_2($result);
    }
}
