/*
 * Continuation object for NotificationRepository.sync_IoAF18A. Besides the repository, label and
 * resume value, it has two lists and three untyped locals as fields that persist on the object
 * between calls.
 */
package app.notification.continuations;

import Ja.m_2;

import java.util.List;

import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class SyncContinuation extends Pa.c_2 {
    public List firstList;
    public List secondList;
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public final NotificationRepository repository;
    public int label;
    public Object result;

    public SyncContinuation(NotificationRepository notificationRepository, Na.c_2 continuation) {
        super(continuation);
        this.repository = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // sync_IoAF18A takes no argument other than this object. Its result is returned as is when
        // it equals COROUTINE_SUSPENDED and wrapped in m_2 otherwise.
        Object syncResult = this.repository.sync_IoAF18A(this);
        return syncResult == Oa.a_2.COROUTINE_SUSPENDED ? syncResult : new m_2(syncResult);
    }
}
