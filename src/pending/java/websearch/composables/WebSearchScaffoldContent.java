/*
 * Supplies the scaffold body. It casts the first argument to padding values and builds a
 * WebSearchBodyContent from them, the state and the callbacks, wrapped by J0.d_2.e. That wrapper
 * goes to W6.r_2.b together with the fb.d_2 that A_2.a.b returns for the runtime class of $state.
 */
package websearch.composables;

import Za.A_2;

import i0.b0_2;

import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel;

import n1.J0_2;

public final class WebSearchScaffoldContent implements Ya.o_2 {
    public final WebSearchInputViewModel.UiState $state;
    public final Ya.k_2 $onHistoryClick;
    public final Ya.a_2 $onRetry;
    public final J0_2 $closeable;
    public final Ya.k_2 $onClearHistory;

    public WebSearchScaffoldContent(WebSearchInputViewModel.UiState state, Ya.k_2 onHistoryClick, Ya.a_2 onRetry, J0_2 closeable,
            Ya.k_2 onClearHistory) {
        this.$state = state;
        this.$onHistoryClick = onHistoryClick;
        this.$onRetry = onRetry;
        this.$closeable = closeable;
        this.$onClearHistory = onClearHistory;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        b0_2 paddingValues = (b0_2) paddingArg;
        B0.m_2 composer = (B0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        B0.t_2 skippable;
        // Skips recomposition when the padding and the inputs are unchanged.
        if ((((changed & 0xe) == 0 ? changed | (((B0.t_2) composer).f(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18
                && (skippable = (B0.t_2) composer).y()) {
            skippable.Q();
        } else {
            Class stateClass = this.$state.getClass();
            fb.d_2 stateType = A_2.a.b(stateClass);
            W6.r_2.b(stateType, null, null, null,
                    J0.d_2.e(1153537696, new WebSearchBodyContent(this.$state, paddingValues, this.$onHistoryClick, this.$onRetry,
                            this.$closeable, this.$onClearHistory), composer),
                    composer, 24584, 14);
        }
        return Ja.r_2.a;
    }
}
