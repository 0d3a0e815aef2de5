/*
 * Function2 singleton that calls CouponListScreen with ListLoadingState.Error.INSTANCE, two nulls
 * and the ints 54 and 4, unless the mask-11 test and y() send control to Q().
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListScreenKt;

public final class CouponListErrorPreview implements Function2 {
    public static final CouponListErrorPreview INSTANCE = new CouponListErrorPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // Unlike the detail and history screens, two nulls follow the state here, and the int
            // arguments are 54 and 4 rather than 6 and 2.
            CouponListScreenKt.CouponListScreen(ListLoadingState.Error.INSTANCE, null, null, (Composer) $composer, 54, 4);
        }
        return Unit.INSTANCE;
    }
}
