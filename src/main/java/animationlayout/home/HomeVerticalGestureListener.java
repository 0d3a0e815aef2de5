/*
 * Turns horizontal flings and taps on the vertical home screen into paging and navigation on its
 * fragment. A fling that clears both thresholds cancels the fragment's timer, then calls showNext
 * or showPrevious. A tap either hands the current entry's first link to the system or redirects
 * inside the app with the item list attached.
 */
package animationlayout.home;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class HomeVerticalGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Minimum horizontal travel, in pixels, between the down and up events for a fling to change
     * page.
     */
    public final int minDistance = 120;

    /**
     * Minimum absolute horizontal fling velocity, in pixels per second as GestureDetector reports
     * it.
     */
    public final int minVelocity = 200;

    public final YLHomeVerticalFragment fragment;

    public HomeVerticalGestureListener(YLHomeVerticalFragment yLHomeVerticalFragment) {
        this.fragment = yLHomeVerticalFragment;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        // With fewer than 2 items the fling is consumed without paging. A null list skips this
        // check and pages normally.
        if (this.fragment.itemList != null && this.fragment.itemList.size() < 2) {
            return true;
        }
        if (e1 == null) {
            return false;
        }
        // Example: down at x=500, up at x=300 and velocityX=-800 give 200 > 120 and 800 > 200, so
        // the next page shows. The timer is cancelled first, which discards its scheduled tasks. A
        // fling under either threshold changes nothing.
        if (e1.getX() - e2.getX() > this.minDistance && Math.abs(velocityX) > this.minVelocity) {
            Timer timer = this.fragment.timer;
            if (timer != null) {
                timer.cancel();
            }
            this.fragment.showNext();
        } else if (e2.getX() - e1.getX() > this.minDistance && Math.abs(velocityX) > this.minVelocity) {
            Timer timer2 = this.fragment.timer;
            if (timer2 != null) {
                timer2.cancel();
            }
            this.fragment.showPrevious();
        }
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        FragmentActivity activity = this.fragment.getActivity();
        YLCommonEntry currentEntry = this.fragment.currentEntry;
        if (currentEntry != null) {
            List<YLLink> list = currentEntry.getLink();
            if (list != null) {
                if (activity != null && list.size() > 0 && list.get(0).getHref().length() > 0) {
                    Uri parse = Uri.parse(list.get(0).getHref());
                    String host = YLAPIUtil.endpoint(activity).component3();
                    // A link with no host, or with a host other than the third component of the
                    // API endpoint, opens through ACTION_VIEW outside the app. A link on that host
                    // is redirected in-app with the current entry, plus the item list as JSON
                    // under "list_items".
                    if (parse.getHost() == null || !Intrinsics.areEqual(parse.getHost(), host)) {
                        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, parse));
                    } else {
                        YLRedirectConfig.Builder bundle = YLRedirectConfig.Companion.from(activity).entry(this.fragment.currentEntry);
                        Gson gson = YLGsonUtil.gson();
                        List itemList = this.fragment.itemList;
                        bundle.putBundle("list_items", !(gson instanceof Gson) ? gson.toJson(itemList) : GsonInstrumentation.toJson(gson, itemList)).redirect(activity);
                    }
                }
                return super.onSingleTapUp(motionEvent);
            }
        }
        return super.onSingleTapUp(motionEvent);
    }
}
