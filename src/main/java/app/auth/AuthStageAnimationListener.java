/*
 * Turns each frame of a ValueAnimator into one progress update on the auth fragment's view model,
 * so a single class can drive every stage of the auth screen's animations. The kind fixed at
 * construction selects the stage. Each branch repeats the same steps: check that the animator is
 * non-null, read its current value, and forward it only if it is a Float.
 */
package app.auth;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

/**
 * Forwards animator progress to a view-model callback chosen by kind: 0 splash, 1 init, 2
 * forgotten-credentials panel, 3 login, others send-mail completion.
 */
public final class AuthStageAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixed per instance. Kind 3 is tested inside the default branch rather than by its own case,
     * so 3 and every unlisted value share that path.
     */
    public final int kind;
    public final YLAuthFragment fragment;

    public AuthStageAnimationListener(YLAuthFragment yLAuthFragment, int kind) {
        this.kind = kind;
        this.fragment = yLAuthFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Float animatedFloat;

        switch (this.kind) {
            case 0:
                // Kotlin's null check throws a NullPointerException naming animator if null is
                // passed, before any value is read.
                Intrinsics.checkNotNullParameter(animation, "animator");
                Object animatedValue = animation.getAnimatedValue();
                // A non-Float value, such as an Integer from an int-valued animator, is silently
                // dropped, so the animator feeding this listener must produce floats.
                if (animatedValue instanceof Float) {
                    animatedFloat = (Float) animatedValue;
                } else {
                    animatedFloat = null;
                }
                if (animatedFloat != null) {
                    this.fragment.getViewModel().onSplashAnimationUpdate(((Float) animatedValue).floatValue());
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animation, "animator");
                Object animatedValue2 = animation.getAnimatedValue();
                if (animatedValue2 instanceof Float) {
                    animatedFloat = (Float) animatedValue2;
                } else {
                    animatedFloat = null;
                }
                if (animatedFloat != null) {
                    // The init stage takes an int, so the value is cut toward zero: 127.9f becomes
                    // 127 and 0.99f becomes 0.
                    this.fragment.getViewModel().onInitAnimationUpdate((int) ((Float) animatedValue2).floatValue());
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animation, "animator");
                Object animatedValue3 = animation.getAnimatedValue();
                if (animatedValue3 instanceof Float) {
                    animatedFloat = (Float) animatedValue3;
                } else {
                    animatedFloat = null;
                }
                if (animatedFloat != null) {
                    this.fragment.getViewModel().onShowForgetIdPasswordAnimationUpdate(((Float) animatedValue3).floatValue());
                    return;
                }
                return;
            default:
                // Kind 3 skips this block and reaches the login update below; every other kind
                // that is not 0, 1 or 2 runs the send-mail update.
                if (this.kind != 3) {
                    Intrinsics.checkNotNullParameter(animation, "animator");
                    Object animatedValue4 = animation.getAnimatedValue();
                    if (animatedValue4 instanceof Float) {
                        animatedFloat = (Float) animatedValue4;
                    } else {
                        animatedFloat = null;
                    }
                    if (animatedFloat != null) {
                        this.fragment.getViewModel().onSendMailCompleteAnimationUpdate(((Float) animatedValue4).floatValue());
                        return;
                    }
                    return;
                }
                Intrinsics.checkNotNullParameter(animation, "animator");
                Object animatedValue5 = animation.getAnimatedValue();
                if (animatedValue5 instanceof Float) {
                    animatedFloat = (Float) animatedValue5;
                } else {
                    animatedFloat = null;
                }
                if (animatedFloat != null) {
                    this.fragment.getViewModel().onShowLoginAnimationUpdate(((Float) animatedValue5).floatValue());
                    return;
                }
                return;
        }
    }
}
