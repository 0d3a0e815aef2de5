/*
 * Turns an integer type into a zero-argument callback on a CouponListInterface, so one class can
 * serve several list actions. invoke picks the handler from type, calls it only when the interface
 * is non-null, and always returns Unit.
 */
package app.coupon.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.coupon2.presentation.CouponListInterface;

public final class CouponListCallbackAction implements Function0 {

    public final int type;

    /**
     * May be null; every branch of invoke checks it before calling, so a null interface makes each
     * action a no-op.
     */
    public final CouponListInterface couponListInterface;

    public CouponListCallbackAction(CouponListInterface couponListInterface, int type) {
        this.type = type;
        this.couponListInterface = couponListInterface;
    }

    @Override
    public final Object invoke() {
        // Types 0, 1 and 2 all dismiss the dialog, and 3 runs the error action. Types 4 and 5, and
        // any other value such as 7 or -1, open the coupon history.
        switch (this.type) {
            case 0:
                if (this.couponListInterface != null) {
                    this.couponListInterface.onDismissDialog();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.couponListInterface != null) {
                    this.couponListInterface.onDismissDialog();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.couponListInterface != null) {
                    this.couponListInterface.onDismissDialog();
                }
                return Unit.INSTANCE;
            case 3:
                if (this.couponListInterface != null) {
                    this.couponListInterface.onErrorActionClick();
                }
                return Unit.INSTANCE;
            case 4:
            default:
                if (this.couponListInterface != null) {
                    this.couponListInterface.onCouponHistoryClick();
                }
                return Unit.INSTANCE;
            case 5:
                if (this.couponListInterface != null) {
                    this.couponListInterface.onCouponHistoryClick();
                }
                return Unit.INSTANCE;
        }
    }
}
