/*
 * Continuation object for NotificationRepository.findTabName_gIAlu_s, keeping the repository, a
 * state label and the value it was resumed with, so the method can pick up where it stopped.
 */
package app.notification.continuations;

import Ja.m_2;

import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class FindTabNameContinuation extends Pa.c_2 {
    public int label;
    public final NotificationRepository this$0;
    public Object result;

    public FindTabNameContinuation(NotificationRepository notificationRepository, Na.c_2 continuation) {
        super(continuation);
        this.this$0 = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, e.g. label 1 becomes -2147483647, before the
        // repository method is re-entered with this object and a null first argument.
        this.label |= Integer.MIN_VALUE;
        Object tabNameResult = this.this$0.findTabName_gIAlu_s(null, this);
        return tabNameResult == Oa.a_2.COROUTINE_SUSPENDED ? tabNameResult : new m_2(tabNameResult);
    }
}
