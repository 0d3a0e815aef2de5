/*
 * A coroutine body that puts the document reader's float state back to 1.0 and its offset back to
 * 0 when the check on visibleState returns true. invoke creates a copy through create holding the
 * same three states and runs invokeSuspend once. It never suspends and returns Unit.
 */
package app.ebook.reader;

import base.Unit;
import continuation.ContinuationImpl2;
import coroutine.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import app.callables.FloatStateHolder;
import app.callables.MutableState;
import runtime.VisibilityState;
import scope.CoroutineScope;
import app.util.ThrowableUtils;

public final class DocumentContentsResetEffect extends ContinuationImpl2 implements Function2 {

    public final VisibilityState visibleState;

    public final FloatStateHolder floatState;

    public final MutableState offsetState;

    public DocumentContentsResetEffect(VisibilityState visibleState, FloatStateHolder floatState, MutableState offsetState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
        this.floatState = floatState;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DocumentContentsResetEffect(this.visibleState, this.floatState, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentContentsResetEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(result);
        // The _access$DocumentBookContents_osbwsH8$lambda$72 check gates both writes, so either
        // both states are reset or neither is.
        if (BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$72(this.visibleState)) {
            BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$66(this.floatState, 1.0F);
            // Offset is written as 0L through lambda$69, the document counterpart of the book
            // reset's lambda$34 write.
            BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$69(this.offsetState, 0L);
        }
        return Unit.INSTANCE;
    }
}
