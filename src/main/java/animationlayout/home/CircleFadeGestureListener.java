/*
 * Handles swipe and tap gestures on the circle-fade home screen by changing that fragment's fields
 * directly. A fling is accepted only while the fragment's animation state is 1. It then writes a
 * wrapped neighbouring index into nextIndex and sets the state to 2. A tap opens the current
 * entry's first link in a coroutine tied to the view lifecycle. Neither handler consumes the
 * event.
 */
package animationlayout.home;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class CircleFadeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final YLHomeCircleFadeFragment fragment;

    public CircleFadeGestureListener(YLHomeCircleFadeFragment yLHomeCircleFadeFragment) {
        this.fragment = yLHomeCircleFadeFragment;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int entryCount;
        Intrinsics.checkNotNullParameter(e2, "e2");
        if (this.fragment.animationState != 1) {
            return false;
        }
        // A positive velocityX (a fling to the right) steps back; anything else steps forward.
        // Adding entryCount before subtracting keeps the value non-negative. With 5 entries, index
        // 0 steps back to (0+5-1)%5 = 4, and index 4 steps forward to 5%5 = 0. An entryCount of 0
        // makes the modulo throw ArithmeticException.
        int index = this.fragment.currentIndex;
        if (velocityX > 0.0f) {
            entryCount = this.fragment.entryCount;
            index = (index + entryCount) - 1;
        } else {
            entryCount = this.fragment.entryCount;
            index += 1;
        }
        this.fragment.nextIndex = index % entryCount;
        this.fragment.animationState = 2;
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The tap does nothing when the entry has no link list, an empty list, a null first link
        // or an empty href.
        YLCommonEntry entry = this.fragment.getFeed().getEntry().get(this.fragment.currentIndex);
        if (entry.getLink() != null && !entry.getLink().isEmpty()) {
            YLLink link = entry.getLink().get(0);
            if (link != null && (link.getHref().length() > 0)) {
                LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The launch runs in the view lifecycle owner's lifecycleScope, which cancels the
                // work when the fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenCircleFadeEntry(this.fragment, entry, null));
            }
        }
        return false;
    }
}
