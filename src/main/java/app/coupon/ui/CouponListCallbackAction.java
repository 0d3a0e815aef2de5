package app.coupon.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.coupon2.presentation.CouponListInterface;

/**
 * Function0 that sends one list UI event to couponListInterface, chosen by type. If the interface
 * is null, nothing happens.
 */
public final class CouponListCallbackAction implements Function0 {

    public final int type;

    public final CouponListInterface couponListInterface;

    public CouponListCallbackAction(CouponListInterface couponListInterface, int i) {
        this.type = i;
        this.couponListInterface = couponListInterface;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 2 dismiss the dialog and 3 is the error action. Types 4 and 5 open the coupon
        // history, and so does any unknown type, through default.
        switch (this.type) {
            case 0:
                CouponListInterface couponListInterface = this.couponListInterface;
                if (couponListInterface != null) {
                    couponListInterface.onDismissDialog();
                }
                return Unit.INSTANCE;
            case 1:
                CouponListInterface couponListInterface2 = this.couponListInterface;
                if (couponListInterface2 != null) {
                    couponListInterface2.onDismissDialog();
                }
                return Unit.INSTANCE;
            case 2:
                CouponListInterface couponListInterface3 = this.couponListInterface;
                if (couponListInterface3 != null) {
                    couponListInterface3.onDismissDialog();
                }
                return Unit.INSTANCE;
            case 3:
                CouponListInterface couponListInterface4 = this.couponListInterface;
                if (couponListInterface4 != null) {
                    couponListInterface4.onErrorActionClick();
                }
                return Unit.INSTANCE;
            case 4:
            default:
                CouponListInterface couponListInterface5 = this.couponListInterface;
                if (couponListInterface5 != null) {
                    couponListInterface5.onCouponHistoryClick();
                }
                return Unit.INSTANCE;
            case 5:
                CouponListInterface couponListInterface6 = this.couponListInterface;
                if (couponListInterface6 != null) {
                    couponListInterface6.onCouponHistoryClick();
                }
                return Unit.INSTANCE;
        }
    }
}
