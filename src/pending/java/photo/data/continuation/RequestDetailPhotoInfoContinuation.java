/*
 * Holds the resume state for requestDetailPhotoInfo_0E7RQCE: the result handed back on resume and
 * a label. invokeSuspend records both and calls the repository method again, passing this object
 * as its continuation.
 */
package photo.data.continuation;

import Ja.m_2;

import li.yapp.sdk.features.photo.data.YLPhotoRepository;

// Continuation state for YLPhotoRepository.requestDetailPhotoInfo
public final class RequestDetailPhotoInfoContinuation extends Pa.c_2 {

    public int label;
    public YLPhotoRepository savedRepository;
    public Object result;
    public final YLPhotoRepository repository;

    public RequestDetailPhotoInfoContinuation(YLPhotoRepository repository, Na.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object photoInfo = this.repository.requestDetailPhotoInfo_0E7RQCE(null, null, this);
        // The COROUTINE_SUSPENDED marker is returned as is; any other value is wrapped in a new
        // m_2 before it is returned.
        return photoInfo == Oa.a_2.COROUTINE_SUSPENDED ? photoInfo : new m_2(photoInfo);
    }
}
