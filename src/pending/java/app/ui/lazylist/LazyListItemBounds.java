/*
 * Reports item positions for a lazy list from its current layout info and scroll position,
 * shifting indices by a fixed offset and clamping them into the list's range.
 */
package app.ui.lazylist;

import W6.v4_2;

import ui.compose.r0_2;

import java.util.Collection;
import java.util.List;

public final class LazyListItemBounds implements m0.p_2 {
    public final SuspendingAction state;
    public final int offset;

    public LazyListItemBounds(SuspendingAction state, int offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final int a() {
        // Clamped to the last index, e.g. 10 items, index 8 and offset 3 give min(9, 11) = 9.
        return Math.min(getItemCount() - 1,
                ((LazyListMeasuredItem) Ka.q_2.K((List) this.state.getLayoutInfo().visibleItemsInfo)).index + this.offset);
    }

    @Override
    public final int b() {
        SuspendingAction state = this.state;
        if (((List) state.getLayoutInfo().visibleItemsInfo).isEmpty()) {
            return 0;
        }
        LazyListLayoutInfo layoutInfo = state.getLayoutInfo();
        // The viewport size packs two ints in a long: the low 32 bits are used for vertical lists,
        // the high 32 bits otherwise.
        int viewportSize = (int) (layoutInfo.orientation == r0_2.Vertical
                ? layoutInfo.getViewportSize() & 4294967295L
                : layoutInfo.getViewportSize() >> 32);
        int averageItemSize = v4_2.a(state.getLayoutInfo());
        // Guards the division below; a zero size yields one item.
        if (averageItemSize == 0) {
            return 1;
        }
        // Number of items that fit into the viewport, at least one.
        int visibleItems = viewportSize / averageItemSize;
        return visibleItems >= 1 ? visibleItems : 1;
    }

    @Override
    public final boolean c() {
        return !((Collection) this.state.getLayoutInfo().visibleItemsInfo).isEmpty();
    }

    @Override
    public final int d() {
        // Floors at 0, e.g. index 2 with offset 5 gives 0 rather than -3.
        return Math.max(0, this.state.scrollPosition.index.d() - this.offset);
    }

    @Override
    public final int getItemCount() {
        return this.state.getLayoutInfo().totalItemsCount;
    }
}
