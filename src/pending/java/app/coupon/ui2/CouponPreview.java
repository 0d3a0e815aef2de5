/*
 * Passes one ListCoupon, taken from the preview list by CollectionsKt.C, to CouponKt.Coupon. The
 * modifier wraps the background-colored modifier used by the list views in layout.a_2.l with 16.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.util.ColorResources;

import collections.CollectionsKt;

import graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponKt;

public final class CouponPreview implements Function2 {
    public static final CouponPreview INSTANCE = new CouponPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // The result of CollectionsKt.C is cast to ListCoupon, so a non-null object of another
            // type would fail with a ClassCastException before Coupon is called.
            CouponKt.Coupon(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b((Modifier) ModifierCompanion.X, ColorResources.b((Composer) $composer, R.color.coupon_background_color), RectangleShapeKt.a), 16), (ListCoupon) CollectionsKt.C(ListCoupon.Companion.getPreviewListData((Composer) $composer, 6)), null, null, (Composer) $composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
