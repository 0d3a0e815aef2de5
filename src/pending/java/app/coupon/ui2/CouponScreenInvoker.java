/*
 * Re-runs CouponKt.DashedDivider with a modifier, color, thickness, dash width and gap width
 * captured at construction, taking the composer as its first argument.
 */
package app.coupon.ui2;

import B0.b_2;
import B0.m_2;
import Ja.r_2;
import O0.s_2;
import Ya.n_2;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponKt;

public final class CouponScreenInvoker implements n_2 {

    public final s_2 modifier;

    public final long color;

    public final float thickness;

    public final float dashWidth;

    public final float gapWidth;

    public final int changed;

    public final int defaults;

    public CouponScreenInvoker(s_2 modifier, long color, float thickness, float dashWidth, float gapWidth, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.dashWidth = dashWidth;
        this.gapWidth = gapWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        ((Integer) p2).intValue();
        // The low bit is forced on before b_2.B processes the flags, so a captured changed of 4 is
        // passed on as 5.
        int updatedChanged = b_2.B(this.changed | 1);
        CouponKt.DashedDivider(this.modifier, this.color, this.thickness, this.dashWidth, this.gapWidth, composer, updatedChanged, this.defaults);
        return r_2.a;
    }
}
