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

/**
 * Horizontal swipes step the vertical home forward or back; taps open the current entry's first
 * link.
 */
public final class HomeVerticalGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Swipe thresholds: at least 120 px travel and 200 px/s horizontal speed.
     */
    public final int minDistance = 120;

    public final int minVelocity = 200;

    public final YLHomeVerticalFragment fragment;

    public HomeVerticalGestureListener(YLHomeVerticalFragment yLHomeVerticalFragment) {
        this.fragment = yLHomeVerticalFragment;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float f) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        // With fewer than two items the fling is consumed and nothing moves.
        if (this.fragment.itemList != null && this.fragment.itemList.size() < 2) {
            return true;
        }
        // The start event can be null, and then no direction can be measured.
        if (motionEvent == null) {
            return false;
        }
        // Right-to-left swipe goes to the next item; the auto-advance timer is cancelled first so
        // it cannot also move.
        if (motionEvent.getX() - motionEvent2.getX() > ((float) this.minDistance) && Math.abs(velocityX) > ((float) this.minVelocity)) {
            Timer timer = this.fragment.timer;
            if (timer != null) {
                timer.cancel();
            }
            this.fragment.showNext();
        } else if (motionEvent2.getX() - motionEvent.getX() > ((float) this.minDistance) && Math.abs(velocityX) > ((float) this.minVelocity)) {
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
        YLHomeVerticalFragment yLHomeVerticalFragment = this.fragment;
        FragmentActivity activity = yLHomeVerticalFragment.getActivity();
        YLCommonEntry currentEntry = yLHomeVerticalFragment.currentEntry;
        if (currentEntry != null) {
            List<YLLink> list = currentEntry.getLink();
            if (list != null) {
                if (activity != null && list.size() > 0 && list.get(0).getHref().length() > 0) {
                    Uri parse = Uri.parse(list.get(0).getHref());
                    String host = YLAPIUtil.endpoint(activity).component3();
                    // Links to another host, or with no host, open through a VIEW intent;
                    // same-host links stay in the app.
                    if (parse.getHost() == null || !Intrinsics.areEqual(parse.getHost(), host)) {
                        yLHomeVerticalFragment.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } else {
                        YLRedirectConfig.Builder bundle = YLRedirectConfig.Companion.from(activity).entry(yLHomeVerticalFragment.currentEntry);
                        Gson gson = YLGsonUtil.gson();
                        List itemList = yLHomeVerticalFragment.itemList;
                        // Passes the whole item list as JSON under "list_items" along with the
                        // redirect.
                        bundle.putBundle("list_items", !(gson instanceof Gson) ? gson.toJson(itemList) : GsonInstrumentation.toJson(gson, itemList)).redirect(activity);
                    }
                }
                return super.onSingleTapUp(motionEvent);
            }
        }
        return super.onSingleTapUp(motionEvent);
    }
}
