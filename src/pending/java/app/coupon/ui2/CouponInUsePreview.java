/*
 * Builds a Countdown time restriction ending 835000 ms after the current clock and turns it into
 * InUseViewData through its companion's getDefault. It then passes that object's getInUseData() to
 * CouponInUseView, with null in the other slots.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.domain.entity.Coupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponInUseViewKt;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.InUseViewData;

public final class CouponInUsePreview implements Function2 {
    public static final CouponInUsePreview INSTANCE = new CouponInUsePreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // The end time is recomputed each time this branch runs. At a clock of 1,000,000 ms
            // the value is 1,835,000 ms, which is 13 min 55 s ahead.
            Coupon.TimeRestrictionType.Countdown countdown = new Coupon.TimeRestrictionType.Countdown(System.currentTimeMillis() + 835000L);
            Composer composer = (Composer) $composer;
            InUseViewData listOwnerData = InUseViewData.Companion.getDefault(countdown, composer, 48);
            CouponInUseViewKt.CouponInUseView(null, listOwnerData.getInUseData(), null, null, composer, 0, 13);
        }
        return Unit.INSTANCE;
    }
}
