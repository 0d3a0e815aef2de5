/*
 * Maps animation progress to an eased value that slows toward the end: the input is shifted by −1,
 * raised to an odd power and given +1. Type 0 uses the cube and every other type uses the fifth
 * power.
 */
package ui.transition;

import android.view.animation.Interpolator;

public final class EaseOutInterpolator implements Interpolator {
    public final int easingType;

    public EaseOutInterpolator(int easingType) {
        this.easingType = easingType;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (this.easingType) {
            case 0: {
                // At input 0.5, t is −0.5, which gives −0.125 + 1 = 0.875.
                float t = input - 1.0f;
                return (t * t * t) + 1.0f;
            }
            case 1: {
                float t = input - 1.0f;
                return (t * t * t * t * t) + 1.0f;
            }
            default: {
                float t = input - 1.0f;
                return (t * t * t * t * t) + 1.0f;
            }
        }
    }
}
