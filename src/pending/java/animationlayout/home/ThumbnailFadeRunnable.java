/*
 * Shows the thumbnail screen's info image briefly. Id 0 makes the image visible, fades it in, then
 * schedules an id-1 instance that fades it out. Any id other than 0 takes the fade-out path, and
 * both paths throw if the lateinit view is unset.
 */
package animationlayout.home;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment$fadeOut$1;

public final class ThumbnailFadeRunnable implements Runnable {
    public final int switchId;

    public final YLHomeThumbnailFragment fragment;

    public ThumbnailFadeRunnable(YLHomeThumbnailFragment yLHomeThumbnailFragment, int i) {
        this.switchId = i;
        this.fragment = yLHomeThumbnailFragment;
    }

    @Override
    public final void run() {
        switch ((int) this.switchId) {
            case 0:
                YLHomeThumbnailFragment yLHomeThumbnailFragment = this.fragment;
                ImageView imageView = yLHomeThumbnailFragment.infoImageView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(300);
                    imageView.startAnimation(alphaAnimation);
                    // The 1500 ms delay counts from the start of the 300 ms fade-in. The image is
                    // fully opaque from 300 ms to 1500 ms, then fades out from 1500 ms to 1800 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new ThumbnailFadeRunnable(yLHomeThumbnailFragment, 1), 1500);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("infoImageView");
                throw null;
            default:
                ImageView imageView2 = this.fragment.infoImageView;
                if (imageView2 != null) {
                    AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation2.setDuration(300);
                    // Visibility is not changed here; the listener receives this same view and is
                    // notified as the fade runs.
                    alphaAnimation2.setAnimationListener(new YLHomeThumbnailFragment$fadeOut$1(imageView2));
                    imageView2.startAnimation(alphaAnimation2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("infoImageView");
                throw null;
        }
    }
}
