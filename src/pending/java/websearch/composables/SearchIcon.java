/*
 * Draws the 24-unit search icon from R.drawable.outline_search_24. It is tinted with the search
 * box icon colour when $active is true and with the inactive icon colour otherwise. When
 * changedArg & 0xb equals 2 and y() is true, it calls Q() instead of drawing.
 */
package websearch.composables;

import V6.n0_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;

import ui.animation.N0_2;

public final class SearchIcon implements Ya.n_2 {
    public final boolean $active;
    public final YappliColors $colors;

    public SearchIcon(boolean active, YappliColors colors) {
        this.$active = active;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        B0.t_2 skippable;
        // Skips recomposition when the inputs are unchanged.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippable = (B0.t_2) composer).y()) {
            skippable.Q();
        } else {
            Z0.b_2 painter = n0_2.f(R.drawable.outline_search_24, composer, 0);
            O0.s_2 modifier = androidx.compose.foundation.layout.c_2.k(O0.p_2.X, 24);
            YappliColors colors = this.$colors;
            N0_2.a(painter, null, modifier,
                    this.$active ? colors.getWebViewNavigationBarSearchBoxIconColor_0d7_KjU()
                    : colors.getWebViewNavigationBarSearchBoxInactiveIconColor_0d7_KjU(), composer, 440, 0);
        }
        return Ja.r_2.a;
    }
}
