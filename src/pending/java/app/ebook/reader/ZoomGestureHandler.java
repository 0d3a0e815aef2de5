/*
 * Applies a transform gesture. It multiplies the scale by the zoom factor and clamps the result to
 * 1 to 5. It then recomputes the stored offset through calculateOffset from the new scale, a long
 * packed from the two int states, and the pan scaled by the new scale. The rotation argument is
 * not used.
 */
package app.ebook.reader;

import app.callables.Animator2;
import app.callables.FloatStateHolder;
import app.callables.MutableIntState;
import app.callables.MutableIntStateImpl;
import app.callables.MutableState;
import common.FloatMathKt;
import functions.Function3;
import geometry.Offset;
import lang.Unit;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ZoomGestureHandler implements Function3 {
    public final FloatStateHolder scaleState;
    public final MutableIntState offsetX;
    public final MutableIntState offsetY;
    public final MutableState offsetState;

    public ZoomGestureHandler(FloatStateHolder scaleState, MutableIntState offsetX, MutableIntState offsetY, MutableState offsetState) {
        this.scaleState = scaleState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object zoomArg, Object panArg, Object rotationArg) {
        float scaleDelta = (Float) zoomArg;
        long pan = ((Offset) panArg).packedValue;
        Animator2 animator = (Animator2) this.scaleState;
        // Worked clamp: scale 4 times zoom 1.5 gives 6, which becomes 5; scale 1.5 times zoom 0.5
        // gives 0.75, which becomes 1.
        animator.setFloatValue(FloatMathKt.coerceIn(animator.getFloatValue() * scaleDelta, 1.0f, 5.0f));
        float scale = animator.getFloatValue();
        // Packs both int states into one long, the first in the high 32 bits
        long offsetPositive = (long) ((MutableIntStateImpl) offsetX).getIntValue() << 32 | (((MutableIntStateImpl) offsetY).getIntValue() & 0xFFFFFFFFL);
        // The pan is multiplied by the clamped scale, so pan (10, 4) at scale 2 becomes (20, 8).
        long contentPadding = Offset.times(pan, animator.getFloatValue());
        MutableState offsetState = this.offsetState;
        long offsetValue = BookReaderContainerKt.calculateOffset(scale, offsetPositive, contentPadding, ((Offset) offsetState.getValue()).packedValue);
        // Writing a new Offset updates the shared state, so any graphics-layer block reading it
        // picks up the new translation.
        offsetState.setValue(new Offset(offsetValue));
        return Unit.INSTANCE;
    }
}
