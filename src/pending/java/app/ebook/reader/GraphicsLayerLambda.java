/*
 * Holds one scale state and one offset state and gives them four behaviours chosen by variant.
 * Variants 0 and 1 are graphics-layer blocks with identical bodies: they set translation from
 * calculateOffset (scale, truncated layer size, stored offset) and set both scale axes. Variant 2
 * and the default take an Offset they do not use and step the zoom, doubling the scale below 5 and
 * otherwise resetting scale to 1 and offset to zero. Those two differ only in which container
 * accessors they call.
 */
package app.ebook.reader;

import app.callables.Animator2;
import app.callables.FloatStateHolder;
import app.callables.MutableState;
import functions.Function1;
import geometry.Offset;
import graphics.GraphicsLayerScope;
import graphics.RectangleShapes;
import internal.Intrinsics;
import lang.Unit;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class GraphicsLayerLambda implements Function1 {
    public final int variant;
    public final FloatStateHolder scaleState;
    public final MutableState offsetState;

    public GraphicsLayerLambda(FloatStateHolder floatStateHolder, MutableState mutableState, int variant) {
        this.variant = variant;
        this.scaleState = floatStateHolder;
        this.offsetState = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        GraphicsLayerScope graphicsLayerScope;
        switch (this.variant) {
            case 0: {
                graphicsLayerScope = (GraphicsLayerScope) value;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                Animator2 animator = (Animator2) this.scaleState;
                float scale = animator.getFloatValue();
                // The high 32 bits of size hold the width's float bits; the int cast drops the
                // fraction, so 1080.7 becomes 1080.
                int offsetXPositive = (int) Float.intBitsToFloat((int) (graphicsLayerScope.size >> 32));
                // Truncates both float halves of the size to ints packed into one long
                long offsetPositive = (long) offsetXPositive << 32 | (((int) Float.intBitsToFloat((int) (graphicsLayerScope.size & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
                // No pan is added here: the layer only recomputes translation from the current
                // scale, size and stored offset.
                long contentPadding = 0L;
                MutableState offsetState = this.offsetState;
                // The same scale value read above is used here, so translation and scale come from
                // one state.
                long offsetValue = BookReaderContainerKt.calculateOffset(scale, offsetPositive, contentPadding, ((Offset) offsetState.getValue()).packedValue);
                // The result packs X in the high 32 bits and Y in the low 32 bits as float bits.
                graphicsLayerScope.setTranslationX(Float.intBitsToFloat((int) (offsetValue >> 32)));
                graphicsLayerScope.setTranslationY(Float.intBitsToFloat((int) (offsetValue & 0xFFFFFFFFL)));
                graphicsLayerScope.setScaleX(animator.getFloatValue());
                graphicsLayerScope.setScaleY(animator.getFloatValue());
                // The rectangle shape is applied on each run of the block, after translation and
                // scale are set.
                graphicsLayerScope.setShape(RectangleShapes.RECTANGLE);
                return Unit.INSTANCE;
            }
            // Same computation as variant 0.
            case 1: {
                graphicsLayerScope = (GraphicsLayerScope) value;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                Animator2 animator = (Animator2) this.scaleState;
                float scale = animator.getFloatValue();
                int offsetXPositive = (int) Float.intBitsToFloat((int) (graphicsLayerScope.size >> 32));
                long offsetPositive = (long) offsetXPositive << 32 | (((int) Float.intBitsToFloat((int) (graphicsLayerScope.size & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
                long contentPadding = 0L;
                MutableState offsetState = this.offsetState;
                long offsetValue = BookReaderContainerKt.calculateOffset(scale, offsetPositive, contentPadding, ((Offset) offsetState.getValue()).packedValue);
                graphicsLayerScope.setTranslationX(Float.intBitsToFloat((int) (offsetValue >> 32)));
                graphicsLayerScope.setTranslationY(Float.intBitsToFloat((int) (offsetValue & 0xFFFFFFFFL)));
                graphicsLayerScope.setScaleX(animator.getFloatValue());
                graphicsLayerScope.setScaleY(animator.getFloatValue());
                graphicsLayerScope.setShape(RectangleShapes.RECTANGLE);
                return Unit.INSTANCE;
            }
            case 2: {
                Offset position = (Offset) value;
                FloatStateHolder scaleStateHolder = this.scaleState;
                // Trace from scale 1: taps give 2, then 4, then 8 (4 is still below 5), and the
                // next tap resets to 1.
                if (BookReaderContainerKt._access$BooksBookContents$lambda$30(scaleStateHolder) < 5.0f) {
                    BookReaderContainerKt._access$BooksBookContents$lambda$31(scaleStateHolder, BookReaderContainerKt._access$BooksBookContents$lambda$30(scaleStateHolder) * 2.0f);
                } else {
                    MutableState offsetState = this.offsetState;
                    // On reset, the offset goes back to zero (0L) first, then the scale goes back
                    // to 1.
                    BookReaderContainerKt._access$BooksBookContents$lambda$34(offsetState, 0L);
                    BookReaderContainerKt._access$BooksBookContents$lambda$31(scaleStateHolder, 1.0f);
                }
                return Unit.INSTANCE;
            }
            default: {
                Offset position2 = (Offset) value;
                FloatStateHolder scaleStateHolder2 = this.scaleState;
                // Same stepping as variant 2, through the document-contents accessors.
                if (BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$65(scaleStateHolder2) < 5.0f) {
                    BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$66(scaleStateHolder2, BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$65(scaleStateHolder2) * 2.0f);
                } else {
                    MutableState offsetState2 = this.offsetState;
                    BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$69(offsetState2, 0L);
                    BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$66(scaleStateHolder2, 1.0f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
