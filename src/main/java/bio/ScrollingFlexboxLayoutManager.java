/*
 * Flexbox layout manager tied to one RecyclerView: before each layout pass it compares the view's
 * height with the height at the previous pass and, if it shrank, scrolls to the focused child's
 * adapter position before laying out normally.
 */
package bio;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollingFlexboxLayoutManager extends FlexboxLayoutManager {
    /**
     * Height at the previous pass; it starts at 0, so the first pass never scrolls.
     */
    public int lastHeight;
    public final RecyclerView recyclerView;

    public ScrollingFlexboxLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Keep the focused child visible when the list shrinks (e.g. keyboard shown)
        if (this.lastHeight > this.recyclerView.getHeight()) {
            View focusedChild = getFocusedChild();
            if (focusedChild != null) {
                scrollToPosition(getPosition(focusedChild));
            }
        }
        this.lastHeight = this.recyclerView.getHeight();
        super.onLayoutChildren(recycler, state);
    }
}
