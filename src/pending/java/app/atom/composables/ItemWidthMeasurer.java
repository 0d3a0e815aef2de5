/*
 * Turns a packed size into a scaled width. The upper half is multiplied by the fraction, truncated
 * to an int, passed through density.N, wrapped in J1.f_2 and stored in the shared state.
 */
package app.atom.composables;

import B0.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemWidthMeasurer implements Function1 {
    public final J1.c_2 density;
    public final float widthFraction;
    public final l0_2 widthState;

    public ItemWidthMeasurer(J1.c_2 density, float widthFraction, l0_2 widthState) {
        this.density = density;
        this.widthFraction = widthFraction;
        this.widthState = widthState;
    }

    @Override public final Object invoke(Object p1) {
        // the upper 32 bits of the packed size hold the width in pixels
        int containerSize = (int) ((int) (((J1.l_2) p1).a >> 32) * widthFraction);
        J1.f_2 containerWidth = new J1.f_2(density.N(containerSize));
        widthState.setValue(containerWidth);
        return Unit.INSTANCE;
    }
}
