/*
 * Same call shape as CouponListViewPreview, on the same background-colored modifier, but the
 * ListViewData wraps EmptyValue.X instead of a preview list, so no ListCoupon preview data is
 * fetched here.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.util.ColorResources;

import collections.EmptyValue;

import graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData;

public final class EmptyCouponListViewPreview implements Function2 {
    public static final EmptyCouponListViewPreview INSTANCE = new EmptyCouponListViewPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // Flags 64 and 28 and the three null slots match CouponListViewPreview; only the
            // ListViewData argument differs.
            CouponListViewKt.CouponListView(androidx.compose.foundation.a_2.b((Modifier) ModifierCompanion.X, ColorResources.b((Composer) $composer, R.color.coupon_background_color), RectangleShapeKt.a), new ListViewData(EmptyValue.X), null, null, null, (Composer) $composer, 64, 28);
        }
        return Unit.INSTANCE;
    }
}
