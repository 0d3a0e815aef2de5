/*
 * Shows either the current search keyword as clickable text or the placeholder, chosen by
 * $showKeyword. Both branches use a Z4_2.d(15) size and pass 2 and 1 in the same argument
 * positions of D2_2.b. Only the keyword branch adds a click modifier. Its callback is kept in a
 * composer slot and rebuilt only when $onClick changes.
 */
package websearch.composables;

import V6.Z4_2;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;

import ui.animation.D2_2;

public final class SearchFieldText implements Ya.n_2 {
    public final boolean $showKeyword;
    public final Ya.a_2 $onClick;
    public final t0.g_2 $searchKeyword;
    public final YappliColors $colors;
    public final String $placeholder;

    public SearchFieldText(boolean showKeyword, Ya.a_2 onClick, t0.g_2 searchKeyword, YappliColors colors, String placeholder) {
        this.$showKeyword = showKeyword;
        this.$onClick = onClick;
        this.$searchKeyword = searchKeyword;
        this.$colors = colors;
        this.$placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        B0.t_2 skippable;
        // Skips recomposition when the inputs are unchanged.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippable = (B0.t_2) composer).y()) {
            skippable.Q();
        } else {
            YappliColors colors = this.$colors;
            // Each branch opens its own group with a distinct W key and closes it with p(false),
            // so the two branches keep separate groups.
            if (this.$showKeyword) {
                B0.t_2 composerImpl = (B0.t_2) composer;
                composerImpl.W(-2096395812);
                O0.s_2 modifier = androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0F);
                composerImpl.W(1456400998);
                Ya.a_2 onClick = this.$onClick;
                boolean onClickChanged = composerImpl.f(onClick);
                Object remembered = composerImpl.K();
                // The Bg.c_2 wrapper (tag 25) is rebuilt and stored with h0 when f(onClick)
                // reports a change or K() still returns B0.l_2.a; otherwise the stored wrapper is
                // reused.
                if (onClickChanged || remembered == B0.l_2.a) {
                    remembered = new Bg.c_2(onClick, 25);
                    composerImpl.h0(remembered);
                }
                Ya.a_2 clickAction = (Ya.a_2) remembered;
                composerImpl.p(false);
                O0.s_2 clickableModifier = androidx.compose.foundation.a_2.e(modifier, false, null, clickAction, 7);
                // The shown text is read from c().Y of the keyword holder and converted with
                // toString() on each non-skipped pass.
                D2_2.b(this.$searchKeyword.c().Y.toString(), clickableModifier, colors.getWebViewNavigationBarSearchBoxTextColor_0d7_KjU(), Z4_2.d(15),
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 3072, 3120, 120816);
                composerImpl.p(false);
            } else {
                B0.t_2 composerImpl = (B0.t_2) composer;
                composerImpl.W(-2095821568);
                long placeholderColor = colors.getWebViewNavigationBarSearchBoxPlaceholderTextColor_0d7_KjU();
                long fontSize = Z4_2.d(15);
                // This branch passes a null modifier, so no click wrapper is attached to the
                // placeholder here.
                D2_2.b(this.$placeholder, null, placeholderColor, fontSize, null, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 3072, 3120, 120818);
                composerImpl.p(false);
            }
        }
        return Ja.r_2.a;
    }
}
