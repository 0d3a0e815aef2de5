/*
 * Handles flings and taps on a mosaic fragment by reading and writing its fields directly. A fling
 * steps the fragment's imageIndex backward or forward, wrapping around imageCount, and asks for a
 * redraw. A tap on an entry whose first link has a non-empty href launches a coroutine for that
 * entry. Flings act only while animationState is 1, and each one sets it to 2.
 */
package animationlayout.home;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

/**
 * Mosaic counterpart of the circle fade listener; a fling changes imageIndex at once and redraws.
 */
public final class MosaicGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final YLHomeMosaicFragment fragment;

    public MosaicGestureListener(YLHomeMosaicFragment yLHomeMosaicFragment) {
        this.fragment = yLHomeMosaicFragment;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float f) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        // Any state other than 1 ignores the fling.
        if (this.fragment.animationState != 1) {
            return false;
        }
        YLHomeMosaicFragment yLHomeMosaicFragment = this.fragment;
        int imageIndex = yLHomeMosaicFragment.imageIndex;
        // A positive velocityX moves to the previous image; zero or negative moves to the next.
        // With 4 images at index 3, the next step gives 4, which the modulo wraps to 0.
        if(velocityX > 0){
            // Adding imageCount keeps the value non-negative before the modulo; with 4 images 0
            // goes to 3.
            imageIndex = (imageIndex + this.fragment.imageCount - 1);
        } else{
            imageIndex = imageIndex + 1;
        }
        // Fails with ArithmeticException if imageCount is 0.
        yLHomeMosaicFragment.imageIndex = imageIndex % this.fragment.imageCount;
        // State 2 makes later flings return early until animationState is 1 again.
        this.fragment.animationState = 2;
        YLHomeMosaicFragment._access$redrawImage(this.fragment);
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // imageIndex must be in range of the feed's entries or get throws.
        YLCommonEntry yLCommonEntry = YLHomeMosaicFragment._access$getFeed(this.fragment).entry.get(this.fragment.imageIndex);
        // Only the first link counts; a null or empty link list leaves link null, so nothing
        // launches.
        YLLink link = yLCommonEntry.link != null && !yLCommonEntry.link.isEmpty() ? yLCommonEntry.link.get(0) : null;
        if ((link != null ? link.href : null) != null && link.href.length() != 0) {
            YLHomeMosaicFragment yLHomeMosaicFragment = this.fragment;
            LifecycleOwner viewLifecycleOwner = yLHomeMosaicFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // The coroutine runs in the view's lifecycle scope, so it is cancelled when the
            // fragment's view is destroyed.
            BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new OpenMosaicEntry(yLHomeMosaicFragment, yLCommonEntry, null), 3, null);
        }
        return false;
    }
}
