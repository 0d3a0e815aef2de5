/*
 * Forwards one coupon-detail dialog event to a CouponDetailInterface when invoked with no
 * arguments, choosing the event by an index fixed at construction. Indexes 0, 2 and 3 dismiss the
 * dialog, 1 asks for the confirm dialog, and any other value triggers the error action. Each
 * branch skips the call when the interface is null and returns r_2.a.
 */
package app.coupon.ui2;

import Ja.r_2;
import Ya.a_2;
import li.yapp.sdk.features.coupon2.presentation.CouponDetailInterface;

public final class CouponDetailActions implements a_2 {

    /**
     * Chooses the branch in invoke and never changes, so one instance always fires the same event.
     */
    public final int index;

    /**
     * May be null; every branch checks it before use, so a null listener makes invoke a no-op that
     * still returns r_2.a.
     */
    public final CouponDetailInterface couponDetailInterface;

    public CouponDetailActions(CouponDetailInterface couponDetailInterface, int index) {
        this.index = index;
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
                return r_2.a;
            case 1:
                CouponDetailInterface couponDetailInterface2 = this.couponDetailInterface;
                if (couponDetailInterface2 != null) {
                    couponDetailInterface2.onShowConfirmDialog();
                }
                return r_2.a;
            case 2:
                CouponDetailInterface couponDetailInterface3 = this.couponDetailInterface;
                if (couponDetailInterface3 != null) {
                    couponDetailInterface3.onDismissDialog();
                }
                return r_2.a;
            case 3:
                CouponDetailInterface couponDetailInterface4 = this.couponDetailInterface;
                if (couponDetailInterface4 != null) {
                    couponDetailInterface4.onDismissDialog();
                }
                return r_2.a;
            // Any index outside 0 to 3, negative values included, ends up here and reports an
            // error-action click.
            default:
                CouponDetailInterface couponDetailInterface5 = this.couponDetailInterface;
                if (couponDetailInterface5 != null) {
                    couponDetailInterface5.onErrorActionClick();
                }
                return r_2.a;
        }
    }
}
