/*
 * A coroutine body that applies the fade-in rule to the document reader's float state: once
 * scrollState reports no scroll in progress, a value below 1.0 is raised to 1.0. invoke copies the
 * captured states into a new instance through create and runs invokeSuspend at once, which returns
 * Unit without suspending.
 */
package app.ebook.reader;

import base.Unit;
import continuation.ContinuationImpl2;
import coroutine.Continuation;
import functions.Function2;
import gestures.ScrollState;
import intrinsics.CoroutineSingletons;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import app.callables.FloatStateHolder;
import scope.CoroutineScope;
import app.util.ThrowableUtils;

public final class DocumentContentsFadeInEffect extends ContinuationImpl2 implements Function2 {

    public final ScrollState scrollState;

    public final FloatStateHolder floatState;

    public DocumentContentsFadeInEffect(ScrollState scrollState, FloatStateHolder floatState, Continuation continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
        this.floatState = floatState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DocumentContentsFadeInEffect(this.scrollState, this.floatState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentContentsFadeInEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(result);
        // While a scroll is in progress the float value is left as it is.
        if (!this.scrollState.isScrollInProgress()) {
            FloatStateHolder floatStateHolder = this.floatState;
            // Read through the lambda$65 accessor and written through lambda$66, the same writer
            // BookPageSlideCallback uses for non-zero variants; e.g. 0.25 becomes 1.0, and 1.0 is
            // not rewritten.
            if (BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$65(floatStateHolder) < 1.0F) {
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$66(floatStateHolder, 1.0F);
            }
        }
        return Unit.INSTANCE;
    }
}
