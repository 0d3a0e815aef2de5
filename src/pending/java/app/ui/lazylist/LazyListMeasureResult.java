/*
 * Measures list items one index at a time: each call resolves the item's key and content type,
 * measures its placeables, and wraps them with the list-wide layout settings captured at
 * construction into a LazyListMeasuredItem. The item animator is read from the shared state on
 * each call, not at construction.
 */
package app.ui.lazylist;

import java.util.List;

import m0.L_2;
import m0.M_2;
import m0.N_2;
import m0.O_2;

public final class LazyListMeasureResult implements O_2 {
    public final boolean isVertical;
    public final L_2 measureScope;
    public final int itemCount;
    public final int spacing;
    public final O0.e_2 horizontalAlignment;
    public final O0.f_2 verticalAlignment;
    public final boolean reverse;
    public final int beforeContent;
    public final int afterContent;
    public final long startOffset;
    public final SuspendingAction state;
    public final LazyListItemsProvider itemsProvider;
    /**
     * Same object as measureScope; both are cast to M_2 when used, so the passed scope must be an
     * M_2 or measuring throws ClassCastException.
     */
    public final L_2 measurer;
    public final long childConstraints;

    public LazyListMeasureResult(long constraints, boolean isVertical, LazyListItemsProvider itemsProvider,
            L_2 measureScope, int itemCount, int spacing, O0.e_2 horizontalAlignment, O0.f_2 verticalAlignment,
            boolean reverse, int beforeContent, int afterContent, long startOffset, SuspendingAction state) {
        this.isVertical = isVertical;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.reverse = reverse;
        this.beforeContent = beforeContent;
        this.afterContent = afterContent;
        this.startOffset = startOffset;
        this.state = state;
        this.itemsProvider = itemsProvider;
        this.measurer = measureScope;
        // Items are unbounded along the scroll axis and keep the incoming maximum across it.
        this.childConstraints = J1.b_2.b(isVertical ? J1.a_2.h(constraints) : Integer.MAX_VALUE,
                !isVertical ? J1.a_2.g(constraints) : Integer.MAX_VALUE, 5);
    }

    @Override
    public final N_2 a(long constraints, int index, int lane, int span) {
        // Lane and span are ignored; only index and constraints reach measureItem.
        return measureItem(index, constraints);
    }

    public final LazyListMeasuredItem measureItem(int index, long constraints) {
        LazyListItemsProvider itemsProvider = this.itemsProvider;
        Object key = itemsProvider.a(index);
        // Calls scope.j directly, matching what itemsProvider.b returns for the same index.
        Object contentType = itemsProvider.scope.j(index);
        List placeables = ((M_2) this.measurer).a(index, constraints);
        // The last item gets no trailing spacing, e.g. 5 items with spacing 8 give 8 after indices
        // 0 to 3 and 0 after index 4.
        int spacingAfter = index == this.itemCount - 1 ? 0 : this.spacing;
        J1.m_2 layoutDirection = ((M_2) this.measureScope).Y.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.b_2 itemAnimator = this.state.itemAnimator;
        boolean reverse = this.reverse;
        int beforeContent = this.beforeContent;
        boolean isVertical = this.isVertical;
        O0.e_2 horizontalAlignment = this.horizontalAlignment;
        O0.f_2 verticalAlignment = this.verticalAlignment;
        int afterContent = this.afterContent;
        long startOffset = this.startOffset;
        // Argument order must follow the LazyListMeasuredItem constructor, with index first and
        // constraints last.
        return new LazyListMeasuredItem(index, placeables, isVertical, horizontalAlignment, verticalAlignment,
                layoutDirection, reverse, beforeContent, afterContent, spacingAfter, startOffset, key, contentType,
                itemAnimator, constraints);
    }
}
