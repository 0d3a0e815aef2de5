/*
 * Re-invokes WebSearchInputScreen with the modifier, state and five callbacks captured at
 * construction, using the composer it receives. The first changed value is recomputed on each
 * call, while $$changed1 is passed through as stored.
 */
package websearch.composables;

import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchInputScreenKt;
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel;

public final class WebSearchInputScreenContent implements Ya.n_2 {
    public final O0.s_2 $modifier;
    public final WebSearchInputViewModel.UiState $state;
    public final Ya.a_2 $onBack;
    public final Ya.k_2 $onSearchKeywordChange;
    public final Ya.a_2 $onSearch;
    public final Ya.a_2 $onClearHistory;
    public final Ya.k_2 $onClear;
    public final int $$changed;
    public final int $$changed1;

    public WebSearchInputScreenContent(O0.s_2 modifier, WebSearchInputViewModel.UiState state, Ya.a_2 onBack, Ya.k_2 onSearchKeywordChange,
            Ya.a_2 onSearch, Ya.a_2 onClearHistory, Ya.k_2 onClear, int changed, int changed1) {
        this.$modifier = modifier;
        this.$state = state;
        this.$onBack = onBack;
        this.$onSearchKeywordChange = onSearchKeywordChange;
        this.$onSearch = onSearch;
        this.$onClearHistory = onClearHistory;
        this.$onClear = onClear;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        // The low bit is set before B0.b_2.B on each call. For example, a stored $$changed of 0 is
        // passed to B as 1, and a stored 6 as 7.
        int updatedChanged = B0.b_2.B(this.$$changed | 1);
        WebSearchInputScreenKt.WebSearchInputScreen(this.$modifier, this.$state, this.$onBack, this.$onSearchKeywordChange, this.$onSearch,
                this.$onClearHistory, this.$onClear, composer, updatedChanged, this.$$changed1);
        return Ja.r_2.a;
    }
}
