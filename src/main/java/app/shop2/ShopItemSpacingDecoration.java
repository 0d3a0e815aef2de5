/*
 * A RecyclerView decoration that gives every item the same gap on its left and right, keeping the
 * top and bottom offsets that the base class set.
 */
package app.shop2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ShopItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public ShopItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Both sides get the full value, so items placed side by side are 2 × spacing apart: a
        // spacing of 8 gives 16 between neighbours and 8 at the outer edges.
        outRect.right = outRect.left = spacing;
    }
}
