/*
 * Function2 singleton that calls CouponListScreen with ListLoadingState.Loading.INSTANCE, two
 * nulls and the ints 54 and 4, or calls Q() when the masked flags equal 2 and y() returns true.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListScreenKt;

public final class CouponListLoadingPreview implements Function2 {
    public static final CouponListLoadingPreview INSTANCE = new CouponListLoadingPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // Only the state object differs from CouponListErrorPreview; every other argument is
            // the same.
            CouponListScreenKt.CouponListScreen(ListLoadingState.Loading.INSTANCE, null, null, (Composer) $composer, 54, 4);
        }
        return Unit.INSTANCE;
    }
}
