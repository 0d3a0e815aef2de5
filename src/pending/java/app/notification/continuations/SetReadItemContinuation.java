/*
 * Continuation object for ReadNotificationRepository.setReadItem_gIAlu_s, holding the repository,
 * the label and the value last delivered on resume.
 */
package app.notification.continuations;

import Ja.m_2;

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;

public final class SetReadItemContinuation extends Pa.c_2 {
    public int label;
    public final ReadNotificationRepository this$0;
    public Object result;

    public SetReadItemContinuation(ReadNotificationRepository readNotificationRepository, Na.c_2 continuation) {
        super(continuation);
        this.this$0 = readNotificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE makes label negative without losing its low bits; a label of
        // 2 becomes -2147483646. setReadItem_gIAlu_s is then re-entered with a null first argument
        // and this object.
        this.label |= Integer.MIN_VALUE;
        Object setReadResult = this.this$0.setReadItem_gIAlu_s(null, this);
        return setReadResult == Oa.a_2.COROUTINE_SUSPENDED ? setReadResult : new m_2(setReadResult);
    }
}
