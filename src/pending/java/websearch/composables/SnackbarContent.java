/*
 * Passes $snackbarState alone to g0_2.i with flags 6. When (changed & 0x51) equals 16 and y()
 * returns true, it calls Q() instead.
 */
package websearch.composables;

import ui.animation.X1_2;
import ui.animation.g0_2;

public final class SnackbarContent implements Ya.o_2 {
    public final X1_2 $snackbarState;

    public SnackbarContent(X1_2 snackbarState) {
        this.$snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object hostStateArg, Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        B0.t_2 skippable;
        // Skips recomposition when the inputs are unchanged.
        if ((changed & 0x51) == 16 && (skippable = (B0.t_2) composer).y()) {
            skippable.Q();
        } else {
            g0_2.i(this.$snackbarState, null, null, composer, 6);
        }
        return Ja.r_2.a;
    }
}
