/*
 * A one-argument callback that takes an Offset, runs the captured action and then sets the shared
 * float state to 1.0, using the book accessor for variant 0 and the document accessor for any
 * other variant.
 */
package app.ebook.reader;

import base.Unit;
import functions.Function0;
import functions.Function1;
import geometry.Offset;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import app.callables.FloatStateHolder;

public final class BookPageSlideCallback implements Function1 {

    public final int variant;

    public final Function0 action;

    public final FloatStateHolder floatState;

    public BookPageSlideCallback(Function0 action, FloatStateHolder floatState, int variant) {
        this.variant = variant;
        this.action = action;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke(Object value) {
        int currentVariant = this.variant;
        Offset offset = (Offset) value;
        switch (currentVariant) {
            case 0:
                // action runs before the write, so it still sees the float value as it was before
                // being set to 1.0.
                this.action.invoke();
                BookReaderContainerKt._access$BooksBookContents$lambda$31(this.floatState, 1.0F);
                return Unit.INSTANCE;
            default:
                // Every non-zero variant writes through the DocumentBookContents lambda$66
                // accessor instead of the book one.
                this.action.invoke();
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$66(this.floatState, 1.0F);
                return Unit.INSTANCE;
        }
    }
}
