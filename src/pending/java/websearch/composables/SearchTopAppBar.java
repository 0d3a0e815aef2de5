/*
 * Fills a row with the search keyword field, an i0.g_2.b element sized by n(..., 8), and a cancel
 * button, in that order. The field receives the keyword holder, the active flag, the placeholder
 * and $onSearch. It also receives an interaction source and a clear callback, both kept in
 * composer slots. The cancel button calls $onBack and shows a CancelButtonText built from $colors.
 * The row scope is passed to j0_2.a with 1.0F to size the field.
 */
package websearch.composables;

import B0.f0_2;

import i0.T_2;
import i0.j0_2;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;
import li.yapp.sdk.features.websearch.presentation.view.composable.SearchKeywordTextFieldKt;

import app.coupon.ui2.G_2;

import ui.animation.g0_2;

public final class SearchTopAppBar implements Ya.o_2 {
    public final t0.g_2 $searchKeyword;
    public final boolean $active;
    public final String $placeholder;
    public final Ya.a_2 $onSearch;
    public final Ya.a_2 $onBack;
    public final YappliColors $colors;

    public SearchTopAppBar(t0.g_2 searchKeyword, boolean active, String placeholder, Ya.a_2 onSearch, Ya.a_2 onBack, YappliColors colors) {
        this.$searchKeyword = searchKeyword;
        this.$active = active;
        this.$placeholder = placeholder;
        this.$onSearch = onSearch;
        this.$onBack = onBack;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object rowScopeArg, Object composerArg, Object changedArg) {
        j0_2 rowScope = (j0_2) rowScopeArg;
        B0.m_2 composer = (B0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        B0.t_2 skippable;
        // Skips recomposition when the row scope and the inputs are unchanged.
        if ((((changed & 0xe) == 0 ? changed | (((B0.t_2) composer).f(rowScope) ? 4 : 2) : changed) & 0x5b) == 18
                && (skippable = (B0.t_2) composer).y()) {
            skippable.Q();
        } else {
            O0.p_2 modifierCompanion = O0.p_2.X;
            O0.s_2 fieldModifier = j0_2.a(rowScope, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 36), 1.0F);
            B0.t_2 composerImpl = (B0.t_2) composer;
            composerImpl.W(759076841);
            Object remembered = composerImpl.K();
            f0_2 empty = B0.l_2.a;
            // X5.p_2.i is called only when K() returns B0.l_2.a; otherwise the value already in
            // the slot is passed to the field.
            g0.m_2 interactionSource = (g0.m_2) (remembered == empty ? X5.p_2.i(composerImpl) : remembered);
            composerImpl.p(false);
            composerImpl.W(759079726);
            t0.g_2 searchKeyword = this.$searchKeyword;
            boolean keywordChanged = composerImpl.f(searchKeyword);
            Object rememberedClear = composerImpl.K();
            // The clear callback is a G_2 over the keyword holder (tag 5). It is rebuilt when
            // f(searchKeyword) reports a change or the slot is empty, so it always captures the
            // holder passed to the field.
            if (keywordChanged || rememberedClear == empty) {
                rememberedClear = new G_2(searchKeyword, 5);
                composerImpl.h0(rememberedClear);
            }
            Ya.a_2 onClear = (Ya.a_2) rememberedClear;
            composerImpl.p(false);
            SearchKeywordTextFieldKt.SearchKeywordTextField(fieldModifier, this.$searchKeyword, this.$active, false, this.$placeholder,
                    interactionSource, onClear, this.$onSearch, null, composerImpl, 196608, 264);
            i0.g_2.b(composerImpl, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8));
            T_2 intrinsicSize = T_2.Min;
            O0.s_2 buttonModifier = androidx.compose.foundation.layout.a_2.g();
            // J0.d_2.e wraps the cancel content under a fixed key, with a new CancelButtonText
            // created on every non-skipped pass.
            J0.c_2 cancelContent = J0.d_2.e(-1722606654, new CancelButtonText(this.$colors), composerImpl);
            g0_2.l(this.$onBack, buttonModifier, null, cancelContent, composerImpl, 805306416, 508);
        }
        return Ja.r_2.a;
    }
}
