/*
 * Renders a cancel label: it passes the R.string.cancel text from q0_2.b, the web view navigation
 * bar icon colour and a Z4_2.d(14) size to D2_2.b, unless the changed flags and the composer's y()
 * check allow it to call Q() instead.
 */
package websearch.composables;

import V6.Z4_2;
import V6.q0_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;

import ui.animation.D2_2;

public final class CancelButtonText implements Ya.o_2 {
    public final YappliColors $colors;

    public CancelButtonText(YappliColors colors) {
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object rowScopeArg, Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        B0.t_2 skippable;
        // Skips recomposition when the inputs are unchanged.
        if ((changed & 0x51) == 16 && (skippable = (B0.t_2) composer).y()) {
            skippable.Q();
        } else {
            D2_2.b(q0_2.b(composer, R.string.cancel), null, this.$colors.getWebViewNavigationBarIconColor_0d7_KjU(), Z4_2.d(14), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Ja.r_2.a;
    }
}
