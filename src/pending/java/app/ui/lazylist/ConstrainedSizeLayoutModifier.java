/*
 * Measures a single child at a size taken from two optional state values scaled by fraction,
 * falling back to the incoming constraints on any axis whose state is null or holds
 * Integer.MAX_VALUE, and reports the child's measured size as its own.
 */
package app.ui.lazylist;

import B0.o1;

import k1.K_2;
import k1.M_2;
import k1.N_2;
import k1.Z_2;

public final class ConstrainedSizeLayoutModifier extends O0.r_2 implements m1.w_2 {
    public float fraction;
    public o1 maxWidthState;
    public o1 maxHeightState;

    @Override
    public final M_2 e(N_2 measureScope, K_2 measurable, long constraints) {
        // Integer.MAX_VALUE means "no size given": the incoming constraints are used instead.
        o1 maxWidthState = this.maxWidthState;
        int width;
        if (maxWidthState != null && ((Number) maxWidthState.getValue()).intValue() != Integer.MAX_VALUE) {
            // The scaled value is rounded, e.g. 301 with fraction 0.5 gives 150.5, which rounds to
            // 151.
            width = Math.round(((Number) maxWidthState.getValue()).floatValue() * fraction);
        } else {
            width = Integer.MAX_VALUE;
        }
        o1 maxHeightState = this.maxHeightState;
        int height;
        if (maxHeightState != null && ((Number) maxHeightState.getValue()).intValue() != Integer.MAX_VALUE) {
            height = Math.round(((Number) maxHeightState.getValue()).floatValue() * fraction);
        } else {
            height = Integer.MAX_VALUE;
        }
        int minWidth = width != Integer.MAX_VALUE ? width : J1.a_2.j(constraints);
        int minHeight = height != Integer.MAX_VALUE ? height : J1.a_2.i(constraints);
        // A given size is passed as both bounds of its axis, so the child is held to exactly that
        // size, e.g. 200 in both width slots.
        Z_2 placeable = measurable.n(J1.b_2.a(minWidth, width == Integer.MAX_VALUE ? J1.a_2.h(constraints) : width, minHeight,
                height == Integer.MAX_VALUE ? J1.a_2.g(constraints) : height));
        int placeableWidth = placeable.X;
        int placeableHeight = placeable.Y;
        N1.s_2 placementBlock = new N1.s_2(placeable, 10);
        return measureScope.u(placeableWidth, placeableHeight, Ka.z_2.X, placementBlock);
    }
}
