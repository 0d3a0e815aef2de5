/*
 * Sends a click on a coupon cell to the view model of the fragment it was built with, and kind
 * chooses the handler. Kind 0 passes the clicked view and the cell to onCouponClick. Every other
 * kind passes only the cell to onFavoriteClick.
 */
package app.coupon.ui;

import android.view.View;

import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

public final class CouponClickListener implements View.OnClickListener {
    public final int kind;
    public final YLCouponFragment fragment;
    public final YLCouponCell cell;

    public CouponClickListener(YLCouponFragment fragment, YLCouponCell cell, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.cell = cell;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up from the fragment on each click, not kept in a field here.
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().onCouponClick(view, this.cell);
                return;
            case 1:
                this.fragment.getViewModel().onFavoriteClick(this.cell);
                return;
            default:
                this.fragment.getViewModel().onFavoriteClick(this.cell);
                return;
        }
    }
}
