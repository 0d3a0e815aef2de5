/*
 * Main-thread tasks for the flip-animation home screen, chosen by switchId. Id 0 dispatches a
 * synthetic press to the fragment's touchEventChanger view, then schedules the fragment's update
 * task 10 ms later with a distance and the start time. Any other id fades out the info image. Both
 * paths read lateinit views and throw if they are not yet set.
 */
package animationlayout.home;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.AspectTouchGestureView;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment$onResume$1$updateThread$1;

public final class FlipAnimationRunnable implements Runnable {
    public final int switchId;

    public final YLHomeFlipAnimationFragment fragment;

    public FlipAnimationRunnable(YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment, int i) {
        this.switchId = i;
        this.fragment = yLHomeFlipAnimationFragment;
    }

    @Override
    public final void run() {
        switch ((int) this.switchId) {
            case 0:
                int i = YLHomeFlipAnimationFragment.$stable;
                long uptimeMillis = SystemClock.uptimeMillis();
                YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment = this.fragment;
                View view = yLHomeFlipAnimationFragment.viewPager;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // The distance is three times the pager's content width: a 1080-pixel pager with
                // 40 pixels of padding on each side gives (1080 - 40 - 40) * 3 = 3000.
                int paddingRight = ((view.getMeasuredWidth() - yLHomeFlipAnimationFragment.viewPager.getPaddingLeft()) - yLHomeFlipAnimationFragment.viewPager.getPaddingRight()) * 3;
                // Action 0 is ACTION_DOWN at (10, 10), with down time and event time both set to
                // now. The same uptime is handed to the task scheduled below.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, 10.0f, 10.0f, 0);
                try {
                    AspectTouchGestureView aspectTouchGestureView = yLHomeFlipAnimationFragment.touchEventChanger;
                    if (aspectTouchGestureView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("touchEventChanger");
                        throw null;
                    }
                    Intrinsics.checkNotNull(obtain);
                    // An IllegalArgumentException from the dispatch is swallowed, so the follow-up
                    // task is still scheduled.
                    aspectTouchGestureView.dispatchTouchEvent(obtain);
                } catch (IllegalArgumentException unused) {
                }
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new YLHomeFlipAnimationFragment$onResume$1$updateThread$1(paddingRight, uptimeMillis, yLHomeFlipAnimationFragment, handler), 10L);
                return;
            default:
                YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment2 = this.fragment;
                ImageView imageView = yLHomeFlipAnimationFragment2.infoImageView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoImageView");
                    throw null;
                }
                YLHomeFlipAnimationFragment._access$fadeOut(yLHomeFlipAnimationFragment2, imageView);
                return;
        }
    }
}
