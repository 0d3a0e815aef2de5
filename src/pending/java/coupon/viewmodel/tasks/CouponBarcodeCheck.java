/*
 * Decides from a coupon detail cell and two flags whether its barcode is shown. Each invoke builds
 * a fresh instance bound to the given continuation, copies the arguments into its fields and runs
 * the body at once, which never suspends.
 */
package coupon.viewmodel.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;

import app.util.ThrowableUtils;

public final class CouponBarcodeCheck extends SuspendLambda implements Function4 {

    public YLCouponDetailCell cell;

    public boolean isUsed;

    public boolean isExpired;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive as cell, used flag, expired flag and continuation, in that order.
        boolean used = ((Boolean) obj2).booleanValue();
        boolean expired = ((Boolean) obj3).booleanValue();
        CouponBarcodeCheck couponBarcodeCheck = new CouponBarcodeCheck(4, (Continuation) obj4);
        couponBarcodeCheck.cell = (YLCouponDetailCell) obj;
        couponBarcodeCheck.isUsed = used;
        couponBarcodeCheck.isExpired = expired;
        return couponBarcodeCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwOnFailure(obj);
        // The result is true only when both flags are false, both visibility getters return 0 and
        // the barcode URL is non-empty; used and expired false, both visibilities 0 and a
        // 10-character URL give true.
        YLCouponDetailCell yLCouponDetailCell = this.cell;
        boolean used = this.isUsed;
        boolean expired = this.isExpired;
        // The barcode shows only when neither flag is set, no countdown is visible and a barcode image exists.
        return Boolean.valueOf((used || expired || yLCouponDetailCell.getCountdownContainerVisibility() != 0 || yLCouponDetailCell.getBarcodeVisibility() != 0 || yLCouponDetailCell.getBarcodeImageUrl().length() <= 0) ? false : true);
    }

    /**
     * Arity matches the four parameters of invoke, the continuation included.
     */
    public CouponBarcodeCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
