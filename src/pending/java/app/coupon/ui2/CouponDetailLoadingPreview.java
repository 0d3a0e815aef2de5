/*
 * Function2 singleton that calls CouponDetailScreen with DetailLoadingState.Loading.INSTANCE and a
 * null second argument, or calls the composer's Q() when the masked flags equal 2 and y() is true.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponDetailScreenKt;

public final class CouponDetailLoadingPreview implements Function2 {
    public static final CouponDetailLoadingPreview INSTANCE = new CouponDetailLoadingPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // The state passed is a shared singleton, so no per-call state is built when this
            // branch runs again.
            CouponDetailScreenKt.CouponDetailScreen(DetailLoadingState.Loading.INSTANCE, null, (Composer) $composer, 6, 2);
        }
        return Unit.INSTANCE;
    }
}
