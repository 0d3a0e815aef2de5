/*
 * Suspension state for YLPhotoUseCase.requestPhotoInfo_gIAlu_s. On resumption it records the
 * incoming value and re-enters that method with a null argument and itself as the continuation. A
 * non-suspended outcome is wrapped in a Result.
 */
package photo;

import base.Result;

import intrinsics.CoroutineSingletons;

import coroutineimpl.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;

public final class PhotoInfoContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLPhotoUseCase this$0;

    public PhotoInfoContinuation(YLPhotoUseCase yLPhotoUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = yLPhotoUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        Object photoInfo = this.this$0.requestPhotoInfo_gIAlu_s(null, this);
        // The identity check against COROUTINE_SUSPENDED decides whether the value is wrapped. The
        // marker itself is returned as is.
        return photoInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? photoInfo : new Result(photoInfo);
    }
}
