/*
 * Draws one dashed horizontal line from x 0 to the full canvas width, using the captured dash
 * length, gap length, stroke width and color. drawScope.g() and drawScope.t0() return packed float
 * pairs: x in the high 32 bits, y in the low 32 bits. Both ends of the line take their y from
 * t0().
 */
package app.coupon.ui2;

import Ja.r_2;
import V0.g_2;
import X0.d_2;
import Ya.k_2;
import Za.l_2;
import android.graphics.DashPathEffect;

public final class DashedBorderDraw implements k_2 {

    public final float dashLength;

    public final float gapLength;

    public final float strokeWidth;

    public final long color;

    public DashedBorderDraw(float dashLength, float gapLength, float strokeWidth, long color) {
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1) {
        d_2 drawScope = (d_2) p1;
        l_2.e(drawScope, "$this$Canvas");
        float dash = this.dashLength;
        float gap = this.gapLength;
        float period = dash + gap;
        // Phase is half the remainder of the width over one dash-plus-gap period. For example,
        // dash 6 and gap 4 with width 105 gives 105 % 10 = 5, so the phase is 2.5. A period of
        // zero or less skips the modulo and uses phase 0.
        float phase = period > 0.0f ? (Float.intBitsToFloat((int) (drawScope.g() >> 32)) % period) / 2 : 0.0f;
        float[] intervals = {dash, gap};
        g_2 pathEffect = new g_2(new DashPathEffect(intervals, phase));
        float startY = Float.intBitsToFloat((int) (drawScope.t0() & 4294967295L));
        // Packs x = 0 into the high bits and startY into the low bits, matching the layout read
        // from drawScope.
        long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
        float endX = Float.intBitsToFloat((int) (drawScope.g() >> 32));
        float endY = Float.intBitsToFloat((int) (drawScope.t0() & 4294967295L));
        // The end point packs the full width as x with the same y, so the line is horizontal; the
        // stroke width goes through drawScope.d0 before drawing.
        d_2.n0(drawScope, this.color, start, (Float.floatToRawIntBits(endY) & 4294967295L) | ((long) Float.floatToRawIntBits(endX) << 32), drawScope.d0(this.strokeWidth), 1, pathEffect, 448);
        return r_2.a;
    }
}
