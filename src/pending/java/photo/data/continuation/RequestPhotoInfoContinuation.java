/*
 * Holds the resume state for requestPhotoInfo_gIAlu_s: the result handed back on resume and a
 * label. invokeSuspend records both and calls that method again, passing itself as the
 * continuation.
 */
package photo.data.continuation;

import Ja.m_2;

import li.yapp.sdk.features.photo.data.YLPhotoRepository;

// Continuation state for YLPhotoRepository.requestPhotoInfo
public final class RequestPhotoInfoContinuation extends Pa.c_2 {

    public int label;
    public Object result;
    public final YLPhotoRepository repository;

    public RequestPhotoInfoContinuation(YLPhotoRepository repository, Na.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object photoInfo = this.repository.requestPhotoInfo_gIAlu_s(null, this);
        // The suspended marker passes through unchanged; any other result is wrapped in a new m_2.
        return photoInfo == Oa.a_2.COROUTINE_SUSPENDED ? photoInfo : new m_2(photoInfo);
    }
}
