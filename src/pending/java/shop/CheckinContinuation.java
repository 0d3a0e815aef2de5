/*
 * Resumes a suspended check-in on CheckinUseCase. It stores the result, sets the label's sign bit
 * and calls checkin again with placeholder arguments and this continuation.
 */
package shop;

import Ja.m_2;

import Pa.c_2;

import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;

public final class CheckinContinuation extends c_2 {
    public Object result;
    public int label;
    public final CheckinUseCase this$0;

    public CheckinContinuation(CheckinUseCase $receiver, Na.c_2 continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        $result = this.this$0.checkin_BWLJW6A(null, 0.0d, 0.0d, this);
        // The suspension marker is passed straight up, and any other value is wrapped in a new
        // m_2.
        return $result == Oa.a_2.COROUTINE_SUSPENDED ? $result : new m_2($result);
    }
}
