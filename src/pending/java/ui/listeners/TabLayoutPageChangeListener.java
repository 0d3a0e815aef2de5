/*
 * Keeps a TabLayout's indicator and selection in step with pager scrolling, and holds the
 * TabLayout only weakly, so it can be collected while this listener lives. The current and
 * previous scroll states decide whether scroll updates move the selected text and the indicator,
 * and whether a page selection moves the indicator too.
 */
package ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import pager.PageChangeCallback;

public final class TabLayoutPageChangeListener extends PageChangeCallback {
    public final WeakReference<TabLayout> tabLayoutRef;
    public int scrollState;
    /**
     * Starts at 0, which equals SCROLL_STATE_IDLE.
     */
    public int previousScrollState;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
        this.scrollState = ViewPager.SCROLL_STATE_IDLE;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        previousScrollState = scrollState;
        scrollState = state;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout != null) {
            int state = scrollState;
            // Both flags stay true unless the pager is settling. Settling after a drag updates
            // both, while settling straight from idle updates neither.
            tabLayout.setScrollPosition(position, positionOffset, state != ViewPager.SCROLL_STATE_SETTLING || previousScrollState == ViewPager.SCROLL_STATE_DRAGGING, state != ViewPager.SCROLL_STATE_SETTLING || previousScrollState != ViewPager.SCROLL_STATE_IDLE);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = tabLayoutRef.get();
        // Selection is skipped if the tab is already selected or the position is past the last
        // tab.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            int state = scrollState;
            // The indicator moves here only when the pager is idle or settling straight from idle;
            // during a drag, onPageScrolled moves it.
            tabLayout.selectTab(
                    tabLayout.getTabAt(position),
                    state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_SETTLING && previousScrollState == ViewPager.SCROLL_STATE_IDLE
            );
        }
    }
}
