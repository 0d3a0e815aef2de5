/*
 * Stops a ViewPager2 from taking swipe input while a view scrolls. Each scroll event turns input
 * off and schedules a delayed O0.b_2 task on the handler.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.Handler;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerScrollLock implements View.OnScrollChangeListener {

    public final ViewPager2 viewPager;
    public final Handler handler;

    public ViewPagerScrollLock(ViewPager2 viewPager, Handler handler) {
        this.viewPager = viewPager;
        this.handler = handler;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        YLCustomDetailFragment.Companion companion = YLCustomDetailFragment.Companion;
        ViewPager2 viewPager = this.viewPager;
        // Block paging while the page scrolls; re-enabled 500 ms after the last scroll event
        viewPager.setUserInputEnabled(false);
        Handler handler = this.handler;
        // A null token removes every pending callback and message on this handler, so each event
        // restarts the wait. For example, events at 0 ms and 300 ms leave a single post due at 800
        // ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new O0.b_2(viewPager, 26), 500L);
    }
}
