package app.coupon.ui;

import android.view.View;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

/**
 * Routes taps by kind: 0 and 1 both trigger use, 2 the barcode, and any other value the favourite
 * toggle.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int $kind;
    public final YLCouponDetailFragment $fragment;

    public DetailClickListener(YLCouponDetailFragment yLCouponDetailFragment, int i) {
        this.$kind = i;
        this.$fragment = yLCouponDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0:
                YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
                this.$fragment.getViewModel().onUseClick();
                return;
            case 1:
                YLCouponDetailFragment.Companion companion2 = YLCouponDetailFragment.Companion;
                this.$fragment.getViewModel().onUseClick();
                return;
            case 2:
                YLCouponDetailFragment.Companion companion3 = YLCouponDetailFragment.Companion;
                this.$fragment.getViewModel().onBarcodeClick();
                return;
            default:
                YLCouponDetailFragment.Companion companion4 = YLCouponDetailFragment.Companion;
                this.$fragment.getViewModel().onFavoriteClick();
                return;
        }
    }
}
