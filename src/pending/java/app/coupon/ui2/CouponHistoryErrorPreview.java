/*
 * Function2 singleton that hands the HistoryLoadingState.Error singleton to CouponHistoryScreen
 * with a null second argument and ints 6 and 2, unless the mask-11 test and y() lead to Q().
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponHistoryScreenKt;

public final class CouponHistoryErrorPreview implements Function2 {
    public static final CouponHistoryErrorPreview INSTANCE = new CouponHistoryErrorPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // Apart from the screen function and its state type, this call matches the
            // detail-screen error function, argument for argument.
            CouponHistoryScreenKt.CouponHistoryScreen(HistoryLoadingState.Error.INSTANCE, null, (Composer) $composer, 6, 2);
        }
        return Unit.INSTANCE;
    }
}
