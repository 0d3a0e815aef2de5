/*
 * Sends a click on the coupon detail screen to the fragment's view model, based on the kind fixed
 * at construction. Kinds 0 and 1 both call onUseClick, kind 2 calls onBarcodeClick, and any other
 * value calls onFavoriteClick.
 */
package app.coupon.ui;

import android.view.View;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final YLCouponDetailFragment fragment;

    public DetailClickListener(YLCouponDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().onUseClick();
                return;
            case 1:
                this.fragment.getViewModel().onUseClick();
                return;
            case 2:
                this.fragment.getViewModel().onBarcodeClick();
                return;
            default:
                this.fragment.getViewModel().onFavoriteClick();
                return;
        }
    }
}
