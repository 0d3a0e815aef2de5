/*
 * Builds the navigation bar for the input screen from the current UiState. The keyword, the
 * placeholder and the loaded flag come from a Loaded state, with fallbacks for any other state.
 * The back and search callbacks are each wrapped in a CloseableCallback that first closes
 * $closeable. Both wrappers live in composer slots and are rebuilt only when the closeable or
 * their own callback changes. Everything is then handed to WebSearchNavigationBar.
 */
package websearch.composables;

import B0.f0_2;

import li.yapp.sdk.features.websearch.domain.entity.WebSearchSettings;
import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchInputScreenKt;
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel;

import n1.J0_2;

public final class WebSearchInputContent implements Ya.n_2 {
    public final WebSearchInputViewModel.UiState $state;
    public final J0_2 $closeable;
    public final Ya.a_2 $onBack;
    public final Ya.a_2 $onSearch;

    public WebSearchInputContent(WebSearchInputViewModel.UiState state, J0_2 closeable, Ya.a_2 onBack, Ya.a_2 onSearch) {
        this.$state = state;
        this.$closeable = closeable;
        this.$onBack = onBack;
        this.$onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        B0.t_2 skippable;
        // Skips recomposition when the inputs are unchanged.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippable = (B0.t_2) composer).y()) {
            skippable.Q();
        } else {
            WebSearchInputViewModel.UiState uiState = this.$state;
            // Any state other than Loaded gives null here, which leads to every fallback below.
            WebSearchInputViewModel.UiState.Loaded loaded = uiState instanceof WebSearchInputViewModel.UiState.Loaded ? (WebSearchInputViewModel.UiState.Loaded) uiState : null;
            t0.g_2 searchKeyword = loaded != null ? loaded.getSearchKeyword() : null;
            if (searchKeyword == null) {
                // Without a loaded keyword, a new t0.g_2(null, 3) is used; it is created on each
                // non-skipped pass and not kept in a slot.
                searchKeyword = new t0.g_2(null, 3);
            }
            boolean isLoaded = loaded != null;
            WebSearchSettings webSearchSettings;
            String placeholder;
            // The placeholder falls back to an empty string when the state is not Loaded, its
            // settings are null, or the settings hold no placeholder.
            if (loaded == null || (webSearchSettings = loaded.getSearchSettings()) == null || (placeholder = webSearchSettings.getPlaceholder()) == null) {
                placeholder = "";
            }
            B0.t_2 composerImpl = (B0.t_2) composer;
            composerImpl.W(1988126866);
            J0_2 closeable = this.$closeable;
            boolean closeableChanged = composerImpl.f(closeable);
            Ya.a_2 onBack = this.$onBack;
            // The non-short-circuit | makes f run for both closeable and onBack on every pass,
            // even when the first already reports a change.
            boolean backChanged = closeableChanged | composerImpl.f(onBack);
            Object rememberedBack = composerImpl.K();
            f0_2 empty = B0.l_2.a;
            if (backChanged || rememberedBack == empty) {
                // Tag 0 marks the back wrapper; CloseableCallback runs the same close-then-call
                // steps for either tag.
                rememberedBack = new CloseableCallback(closeable, onBack, 0);
                composerImpl.h0(rememberedBack);
            }
            Ya.a_2 backAction = (Ya.a_2) rememberedBack;
            composerImpl.p(false);
            composerImpl.W(1988131249);
            boolean closeableChanged2 = composerImpl.f(closeable);
            Ya.a_2 onSearch = this.$onSearch;
            // As with the back wrapper, both f calls always run, and the search wrapper uses tag
            // 1.
            boolean searchChanged = closeableChanged2 | composerImpl.f(onSearch);
            Object rememberedSearch = composerImpl.K();
            if (searchChanged || rememberedSearch == empty) {
                rememberedSearch = new CloseableCallback(closeable, onSearch, 1);
                composerImpl.h0(rememberedSearch);
            }
            Ya.a_2 searchAction = (Ya.a_2) rememberedSearch;
            composerImpl.p(false);
            WebSearchInputScreenKt.WebSearchNavigationBar(searchKeyword, isLoaded, placeholder, backAction, searchAction, composerImpl, 0);
        }
        return Ja.r_2.a;
    }
}
