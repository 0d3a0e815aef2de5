/*
 * Draws a 24-unit clear icon from R.drawable.ic_close_dark_circle, tinted with the search box icon
 * colour, and makes it clickable with $onClear. The interaction source and the click wrapper are
 * both held in composer slots read with K(). The click wrapper is rebuilt only when needed, so an
 * unchanged callback keeps the same click object.
 */
package websearch.composables;

import B0.f0_2;

import V6.n0_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;

import ui.animation.N0_2;
import ui.animation.d1_2;
import ui.animation.e1_2;

public final class ClearSearchButton implements Ya.n_2 {
    public final Ya.a_2 $onClear;
    public final YappliColors $colors;

    public ClearSearchButton(Ya.a_2 onClear, YappliColors colors) {
        this.$onClear = onClear;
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
            Z0.b_2 painter = n0_2.f(R.drawable.ic_close_dark_circle, composer, 0);
            O0.s_2 modifier = androidx.compose.foundation.layout.c_2.k(O0.p_2.X, 24);
            B0.t_2 composerImpl = (B0.t_2) composer;
            // Each W(key) opens a group that the matching p(false) closes before the next group
            // starts; the two groups here must stay paired in this order.
            composerImpl.W(1456461035);
            Object remembered = composerImpl.K();
            f0_2 empty = B0.l_2.a;
            // X5.p_2.i is called only when K() returns B0.l_2.a; otherwise the object already in
            // the slot is used.
            g0.m_2 interactionSource = (g0.m_2) (remembered == empty ? X5.p_2.i(composerImpl) : remembered);
            composerImpl.p(false);
            e1_2 indication = d1_2.a(0.0F, 6);
            composerImpl.W(1456465771);
            Ya.a_2 onClear = this.$onClear;
            boolean onClearChanged = composerImpl.f(onClear);
            Object rememberedClick = composerImpl.K();
            // A new Bg.c_2 wrapper (tag 24) is built and stored with h0 only when f(onClear)
            // reports a change or the slot still holds B0.l_2.a.
            if (onClearChanged || rememberedClick == empty) {
                rememberedClick = new Bg.c_2(onClear, 24);
                composerImpl.h0(rememberedClick);
            }
            Ya.a_2 onClick = (Ya.a_2) rememberedClick;
            composerImpl.p(false);
            N0_2.a(painter, null, androidx.compose.foundation.a_2.d(modifier, interactionSource, indication, false, null, onClick, 28),
                    this.$colors.getWebViewNavigationBarSearchBoxIconColor_0d7_KjU(), composerImpl, 56, 0);
        }
        return Ja.r_2.a;
    }
}
