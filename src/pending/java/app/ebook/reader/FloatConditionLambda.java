/*
 * Reports as a Boolean whether the held animated float equals exactly 1.0; both branches run the
 * same test, so the variant does not change the result.
 */
package app.ebook.reader;

import app.callables.Animator2;
import app.callables.FloatStateHolder;
import functions.Function0;

public final class FloatConditionLambda implements Function0 {
    public final int variant;
    public final FloatStateHolder floatState;

    public FloatConditionLambda(FloatStateHolder floatStateHolder, int variant) {
        this.variant = variant;
        this.floatState = floatStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The comparison is exact, so a value such as 0.9999f gives false.
                return Boolean.valueOf(((Animator2) this.floatState).getFloatValue() == 1.0f);
            default:
                return Boolean.valueOf(((Animator2) this.floatState).getFloatValue() == 1.0f);
        }
    }
}
