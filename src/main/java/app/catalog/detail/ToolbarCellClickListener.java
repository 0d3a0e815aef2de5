/*
 * Forwards a view click to the toolbar cell's onClickItem handler, with the branch picked by the
 * variant fixed at construction.
 */
package app.catalog.detail;

import android.view.View;

import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell;

public final class ToolbarCellClickListener implements View.OnClickListener {
    public final int variant;
    public final YLProductDetailToolbarCell cell;

    public ToolbarCellClickListener(YLProductDetailToolbarCell cell, int variant) {
        this.variant = variant;
        this.cell = cell;
    }

    @Override
    public final void onClick(View view) {
        YLProductDetailToolbarCell cell = this.cell;
        // Both variant 0 and any other value end in the same call, so every instance hands the
        // clicked view straight to the cell.
        switch (this.variant) {
            case 0: {
                cell.onClickItem(view);
                return;
            }
            default: {
                cell.onClickItem(view);
                return;
            }
        }
    }
}
