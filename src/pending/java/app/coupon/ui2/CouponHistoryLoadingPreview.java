/*
 * Function2 singleton that calls CouponHistoryScreen with HistoryLoadingState.Loading.INSTANCE and
 * a null second argument, falling back to Q() when the masked flags equal 2 and y() is true.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponHistoryScreenKt;

public final class CouponHistoryLoadingPreview implements Function2 {
    public static final CouponHistoryLoadingPreview INSTANCE = new CouponHistoryLoadingPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // The same null, 6 and 2 arguments are used as in the history error function; only the
            // state object changes.
            CouponHistoryScreenKt.CouponHistoryScreen(HistoryLoadingState.Loading.INSTANCE, null, (Composer) $composer, 6, 2);
        }
        return Unit.INSTANCE;
    }
}
