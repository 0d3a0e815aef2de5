/*
 * Single-argument handler on a MainSpaceState, chosen by kind. Kind 0 puts a scroll-axis range on
 * a semantics receiver, built from two LayoutOffsetProviders. Any other kind takes a Float scroll
 * delta and moves layoutTopOffset inside [0, layoutTopOffsetLimit]. It carries a small sub-pixel
 * leftover in scrollDelta and returns the delta it reports as consumed.
 */
package app.atom.layout;

import fb.x_2;

import k1.b0_2;

import bb.a_2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import m1.G_2;

import u1.r_2;
import u1.t_2;
import u1.v_2;

import Ya.k_2;

import Za.l_2;

public final class ScrollDeltaHandler implements k_2 {
    public final int kind;
    public final MainSpaceState state;

    public ScrollDeltaHandler(MainSpaceState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        MainSpaceState state = this.state;
        switch (this.kind) {
            case 0:
                v_2 receiver = (v_2) obj;
                l_2.e(receiver, "$this$semantics");
                // The two providers read offset and limit when invoked, so the range follows later
                // state changes without being rebuilt.
                u1.i_2 scrollAxisRange = new u1.i_2(new LayoutOffsetProvider(state, 0), new LayoutOffsetProvider(state, 1), false);
                x_2 property = t_2.a[11];
                r_2.t.a(receiver, scrollAxisRange);
                return Ja.r_2.a;
            default:
                float floatValue = ((Float) obj).floatValue();
                // Consider offset 100, limit 300, scrollDelta 0.3 and delta 10.4. The sum 10.7
                // rounds to 11, so the offset becomes 89 and consumed is 11.
                int previousOffset = state.layoutTopOffset;
                // Moves the layout offset by the rounded scroll delta, clamped to [0, limit].
                int consumed = previousOffset - (state.layoutTopOffset = Math.min(Math.max(previousOffset - a_2.c(state.scrollDelta + floatValue), 0), state.layoutTopOffsetLimit));
                // k() is called only when the offset actually moved and a remeasurement value is
                // present. A null value skips the call.
                if (consumed != 0) {
                    b0_2 remeasurement = (b0_2) state.remeasurementState.getValue();
                    if (remeasurement != null) {
                        ((G_2) remeasurement).k();
                    }
                }
                float remainder = (state.scrollDelta + floatValue) - ((float) consumed);
                // With the leftover under half a pixel, as in 10.7 - 11 = -0.3, the full delta is
                // reported and the leftover is carried. A clamp causes a larger gap, for example
                // offset 5 with delta 10.7 gives consumed 5 and remainder 5.7. That clears the
                // carry and reports only 5.
                if (Math.abs(remainder) < 0.5f) {
                    state.scrollDelta = remainder;
                } else {
                    state.scrollDelta = 0.0f;
                    floatValue = (float) consumed;
                }
                return Float.valueOf(floatValue);
        }
    }
}
