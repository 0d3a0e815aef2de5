/*
 * Installs drag-gesture detection on a pointer input scope by handing
 * DragGestureDetector.detectDragGestures a GraphicsLayerLambda, a null and a BookPageSlideCallback
 * that all share the same float and offset states. variant picks which flavour of those lambdas is
 * built: 0 for the book contents, any other value for the document contents.
 */
package app.ebook.reader;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import base.Unit;
import coroutine.Continuation;
import functions.Function0;
import gestures.DragGestureDetector;
import intrinsics.CoroutineSingletons;
import pointer.PointerInputScope;
import app.callables.FloatStateHolder;
import app.callables.MutableState;

public final class BookPageDragHandler implements PointerInputEventHandler {

    public final int variant;

    public final FloatStateHolder floatState;

    public final MutableState offsetState;

    public final Function0 action;

    public BookPageDragHandler(FloatStateHolder floatState, MutableState offsetState, Function0 action, int variant) {
        this.variant = variant;
        this.floatState = floatState;
        this.offsetState = offsetState;
        this.action = action;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result;
        switch (this.variant) {
            case 0:
                // Variant 0 pairs GraphicsLayerLambda variant 2 with BookPageSlideCallback variant
                // 0, which writes 1.0 through the BooksBookContents accessor.
                result = DragGestureDetector.detectDragGestures(pointerInputScope, new GraphicsLayerLambda(this.floatState, this.offsetState, 2), null, new BookPageSlideCallback(this.action, this.floatState, 0), continuation, 6);
                // A suspended marker is passed back unchanged so the caller's coroutine can resume
                // later; any other result is reported as Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                break;
            default:
                // Any variant other than 0 uses GraphicsLayerLambda variant 3 and
                // BookPageSlideCallback variant 1, which writes through the DocumentBookContents
                // accessor.
                result = DragGestureDetector.detectDragGestures(pointerInputScope, new GraphicsLayerLambda(this.floatState, this.offsetState, 3), null, new BookPageSlideCallback(this.action, this.floatState, 1), continuation, 6);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                break;
        }
        return result;
    }
}
