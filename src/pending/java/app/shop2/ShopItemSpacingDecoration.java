package app.shop2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import Za.l_2;

/**
 * Gives each item the same horizontal inset on both sides, so adjacent items sit 2 × spacing
 * apart; for example, 8 gives a 16-pixel gap.
 */
public final class ShopItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public ShopItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        l_2.e(outRect, "outRect");
        l_2.e(view, "view");
        l_2.e(parent, "parent");
        l_2.e(state, "state");
        // The parent call runs first, and then left and right are overwritten; top and bottom keep
        // what it set.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = outRect.left = spacing;
    }
}
