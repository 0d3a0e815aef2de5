package app.coupon.ui;

import android.view.View;

import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

/**
 * Click listener shared by coupon cells. The kind chosen at construction decides which view-model
 * call is made.
 */
public final class CouponClickListener implements View.OnClickListener {
    public final int kind;
    public final YLCouponFragment fragment;
    public final YLCouponCell cell;

    public CouponClickListener(YLCouponFragment yLCouponFragment, YLCouponCell yLCouponCell, int kind) {
        this.kind = kind;
        this.fragment = yLCouponFragment;
        this.cell = yLCouponCell;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        YLCouponCell yLCouponCell = this.cell;
        YLCouponFragment yLCouponFragment = this.fragment;
        switch (kind) {
            case 0:
                // Only a coupon click passes the clicked view on.
                yLCouponFragment.getViewModel().onCouponClick(view, yLCouponCell);
                return;
            case 1:
                yLCouponFragment.getViewModel().onFavoriteClick(yLCouponCell);
                return;
            // Any kind other than 0 or 1 also toggles the favorite, so a new kind needs its own
            // case.
            default:
                yLCouponFragment.getViewModel().onFavoriteClick(yLCouponCell);
                return;
        }
    }
}
