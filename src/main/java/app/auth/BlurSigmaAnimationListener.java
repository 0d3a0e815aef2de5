/*
 * Writes each animation frame's value into the blur sigma on the single YLAuthActivity.GLSupport
 * instance, so that sigma tracks the animator. Because the instance is shared, two of these
 * listeners running at once overwrite each other, and the later call wins.
 */
package app.auth;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

/**
 * Both branches behave identically, feeding the animator's float into the shared blur sigma, so
 * kind does not change behaviour here.
 */
public final class BlurSigmaAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public BlurSigmaAnimationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Float animatedFloat;

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                Object animatedValue = animation.getAnimatedValue();
                // Only Float values are applied; an animator of any other value type leaves the
                // sigma untouched, so this listener needs a float animator such as one from
                // ValueAnimator.ofFloat.
                if (animatedValue instanceof Float) {
                    animatedFloat = (Float) animatedValue;
                } else {
                    animatedFloat = null;
                }
                if (animatedFloat != null) {
                    YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(((Float) animatedValue).floatValue());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                Object animatedValue2 = animation.getAnimatedValue();
                if (animatedValue2 instanceof Float) {
                    animatedFloat = (Float) animatedValue2;
                } else {
                    animatedFloat = null;
                }
                if (animatedFloat != null) {
                    YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(((Float) animatedValue2).floatValue());
                    return;
                }
                return;
        }
    }
}
