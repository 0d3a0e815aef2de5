/*
 * Re-runs CouponListViewKt.CouponListSection with the stored value, using only the composer from
 * invoke's first argument.
 */
package app.coupon.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;

public final class CouponListViewContent implements Function2 {

    public final int value;

    public final int changed;

    public CouponListViewContent(int i, int i2) {
        this.value = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        // Bit 0 is forced on before B0.b_2.B, so 4 becomes 5 while 5 stays 5.
        int iB = B0.b_2.B(this.changed | 1);
        CouponListViewKt.CouponListSection(this.value, composer, iB);
        return Unit.INSTANCE;
    }
}
