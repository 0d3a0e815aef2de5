/*
 * Click callback for the coupon detail screen; the constructor used fixes index, since both take
 * the same two values in swapped order. Index 0 dismisses the dialog and then reports a use-coupon
 * click with the loaded detail data. Index 1 reports that click directly only when the coupon
 * allows navigation to its in-use view, and otherwise asks for the confirm dialog.
 */
package app.coupon.ui2;

import Ja.r_2;
import Ya.a_2;
import li.yapp.sdk.features.coupon2.presentation.CouponDetailInterface;
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState;

public final class CouponUseClickAction implements a_2 {

    public final int index;

    public final CouponDetailInterface couponDetailInterface;

    public final DetailLoadingState state;

    /**
     * Parameter order (interface first) selects index 0, the dismiss-then-use path.
     */
    public CouponUseClickAction(CouponDetailInterface couponDetailInterface, DetailLoadingState state) {
        this.index = 0;
        this.couponDetailInterface = couponDetailInterface;
        this.state = state;
    }

    /**
     * Parameter order (state first) selects index 1, the navigate-or-confirm path.
     */
    public CouponUseClickAction(DetailLoadingState state, CouponDetailInterface couponDetailInterface) {
        this.index = 1;
        this.state = state;
        this.couponDetailInterface = couponDetailInterface;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CouponDetailInterface couponDetailInterface = this.couponDetailInterface;
                if (couponDetailInterface != null) {
                    couponDetailInterface.onDismissDialog();
                }
                if (couponDetailInterface != null) {
                    // The cast throws ClassCastException unless state is
                    // DetailLoadingState.Loaded, so this action is only valid while the detail is
                    // loaded.
                    couponDetailInterface.onUseCouponClick(((DetailLoadingState.Loaded) this.state).getDetailViewData());
                }
                return r_2.a;
            default:
                // Here the cast runs before any null check on the interface, so a non-loaded state
                // throws even when no listener is set.
                DetailLoadingState.Loaded loaded = (DetailLoadingState.Loaded) this.state;
                boolean canNaviToInUse = loaded.getDetailViewData().getCoupon().getCanNaviToInUse();
                CouponDetailInterface couponDetailInterface2 = this.couponDetailInterface;
                if (canNaviToInUse) {
                    if (couponDetailInterface2 != null) {
                        couponDetailInterface2.onUseCouponClick(loaded.getDetailViewData());
                    }
                } else if (couponDetailInterface2 != null) {
                    couponDetailInterface2.onShowConfirmDialog();
                }
                return r_2.a;
        }
    }
}
