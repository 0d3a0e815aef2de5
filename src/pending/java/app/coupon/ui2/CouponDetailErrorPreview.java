/*
 * Function2 singleton that calls CouponDetailScreen with the DetailLoadingState.Error singleton
 * and null as its second argument, unless the mask-11 test and y() send control to Q().
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponDetailScreenKt;

public final class CouponDetailErrorPreview implements Function2 {
    public static final CouponDetailErrorPreview INSTANCE = new CouponDetailErrorPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // Only the state object differs from CouponDetailLoadingPreview; the null, 6 and 2
            // arguments are the same in both.
            CouponDetailScreenKt.CouponDetailScreen(DetailLoadingState.Error.INSTANCE, null, (Composer) $composer, 6, 2);
        }
        return Unit.INSTANCE;
    }
}
