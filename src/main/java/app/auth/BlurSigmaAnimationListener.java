package app.auth;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

/**
 * Both branches behave identically, feeding the animator's float into the shared blur sigma, so
 * classId does not change behaviour here.
 */
public final class BlurSigmaAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final int classId;

    public BlurSigmaAnimationListener(int i) {
        this.classId = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Float valueOf;

        int i = classId;
        switch (i) {
            case 0:
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                Intrinsics.checkNotNullParameter(animation, "animation");
                Object animatedValue = animation.getAnimatedValue();
                // Animators that emit non-Float values are ignored rather than cast, avoiding a
                // ClassCastException.
                if (animatedValue instanceof Float) {
                    valueOf = (Float) animatedValue;
                } else {
                    valueOf = null;
                }
                if (valueOf != null) {
                    valueOf.floatValue();
                    YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(((Float) animatedValue).floatValue());
                    return;
                }
                return;
            default:
                YLAuthActivity.Companion companion2 = YLAuthActivity.Companion;
                Intrinsics.checkNotNullParameter(animation, "animation");
                Object animatedValue2 = animation.getAnimatedValue();
                if (animatedValue2 instanceof Float) {
                    valueOf = (Float) animatedValue2;
                } else {
                    valueOf = null;
                }
                if (valueOf != null) {
                    valueOf.floatValue();
                    YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(((Float) animatedValue2).floatValue());
                    return;
                }
                return;
        }
    }
}
