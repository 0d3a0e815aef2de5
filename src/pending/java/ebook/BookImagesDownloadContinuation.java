/*
 * Suspension state for BookRemoteImageRepository.downloadImages_gIAlu_s. On resumption it stores
 * the incoming value and re-enters that method with a null argument and itself as the
 * continuation. A non-suspended return comes back wrapped in a Result. It also offers a List slot,
 * L$0, that this class never reads itself.
 */
package ebook;

import java.util.List;

import intrinsics.CoroutineSingletons;

import base.Result;

import coroutineimpl.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;

public final class BookImagesDownloadContinuation extends ContinuationImpl {
    public List L$0;
    public int label;
    public Object result;
    public final BookRemoteImageRepository this$0;

    public BookImagesDownloadContinuation(BookRemoteImageRepository bookRemoteImageRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bookRemoteImageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        Object downloadedImages = this.this$0.downloadImages_gIAlu_s(null, this);
        // The suspension marker is returned as is, and only a real outcome is wrapped, so callers
        // can compare the return against COROUTINE_SUSPENDED directly.
        return downloadedImages == CoroutineSingletons.COROUTINE_SUSPENDED ? downloadedImages : new Result(downloadedImages);
    }
}
