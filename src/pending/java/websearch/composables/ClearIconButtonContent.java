/*
 * Composable body that draws the small close icon. Its only inputs are the composer and the change
 * flags, and one shared INSTANCE serves every call.
 */
package websearch.composables;

import V0.G_2;

import V6.n0_2;

import li.yapp.sdk.R;

import ui.animation.N0_2;

public final class ClearIconButtonContent implements Ya.n_2 {
    public static final ClearIconButtonContent INSTANCE = new ClearIconButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        // Nothing changed and the composer may skip: skip the icon
        if ((((Number) obj2).intValue() & 11) == 2) {
            B0.t_2 composerImpl = (B0.t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return Ja.r_2.a;
            }
        }
        // N0_2.a receives the value n0_2.f builds from R.drawable.ic_close_small, then null, a
        // modifier made from O0.p_2.X with 24, and a fixed color constant.
        N0_2.a(n0_2.f(R.drawable.ic_close_small, composer, 0), null, androidx.compose.foundation.layout.c_2.k(O0.p_2.X, 24), G_2.d(4284900966L), composer, 3512, 0);
        return Ja.r_2.a;
    }
}
