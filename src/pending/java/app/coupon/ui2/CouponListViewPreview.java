/*
 * Calls CouponListView with a modifier built from ModifierCompanion.X, the coupon_background_color
 * resource and RectangleShapeKt.a. Its second argument is a ListViewData holding the first two
 * items of ListCoupon's preview data, and the three slots after that are null.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.util.ColorResources;

import graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData;

public final class CouponListViewPreview implements Function2 {
    public static final CouponListViewPreview INSTANCE = new CouponListViewPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // subList(0, 2) needs at least two preview items, or it throws an
            // IndexOutOfBoundsException. With five items, only indices 0 and 1 are passed, as a
            // view backed by the list getPreviewListData returned.
            CouponListViewKt.CouponListView(androidx.compose.foundation.a_2.b((Modifier) ModifierCompanion.X, ColorResources.b((Composer) $composer, R.color.coupon_background_color), RectangleShapeKt.a), new ListViewData(ListCoupon.Companion.getPreviewListData((Composer) $composer, 6).subList(0, 2)), null, null, null, (Composer) $composer, 64, 28);
        }
        return Unit.INSTANCE;
    }
}
