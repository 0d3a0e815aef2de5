/*
 * Chooses the body for the current UiState. The Loading singleton gets a full-screen loading
 * screen, Loaded gets the search history list, and Error gets an error screen with a reload
 * action. Every branch applies the same padding through a_2.k to the c_2.c modifier. There is no
 * skip check, so each call renders one branch. Any other UiState subtype makes c8.a_2.h build an
 * exception that is then thrown.
 */
package websearch.composables;

import i0.b0_2;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.websearch.presentation.view.composable.SearchHistoryListKt;
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel;

import n1.J0_2;

public final class WebSearchBodyContent implements Ya.o_2 {
    public final WebSearchInputViewModel.UiState $state;
    public final b0_2 $paddingValues;
    public final Ya.k_2 $onHistoryClick;
    public final Ya.a_2 $onRetry;
    public final J0_2 $closeable;
    /**
     * Feeds the stored item click handler, separate from $onHistoryClick, which is forwarded as
     * is.
     */
    public final Ya.k_2 $onSearchHistoryClick;

    public WebSearchBodyContent(WebSearchInputViewModel.UiState state, b0_2 paddingValues, Ya.k_2 onHistoryClick, Ya.a_2 onRetry,
            J0_2 closeable, Ya.k_2 onSearchHistoryClick) {
        this.$state = state;
        this.$paddingValues = paddingValues;
        this.$onHistoryClick = onHistoryClick;
        this.$onRetry = onRetry;
        this.$closeable = closeable;
        this.$onSearchHistoryClick = onSearchHistoryClick;
    }

    @Override
    public final Object invoke(Object stateTypeArg, Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        WebSearchInputViewModel.UiState.Loading loading = WebSearchInputViewModel.UiState.Loading.INSTANCE;
        WebSearchInputViewModel.UiState uiState = this.$state;
        // Loading is compared by equality through Za.l_2.a against its INSTANCE, while Loaded and
        // Error are matched by type.
        boolean isLoading = Za.l_2.a(uiState, loading);
        b0_2 paddingValues = this.$paddingValues;
        if (isLoading) {
            B0.t_2 composerImpl = (B0.t_2) composer;
            // Each branch opens a group with its own W key and closes it with p(false), so the
            // branches keep separate slots.
            composerImpl.W(-447846204);
            O0.s_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, paddingValues);
            LoadingScreenKt.LoadingScreen(LoadingScreenType.FullScreen, modifier, composerImpl, 6, 0);
            composerImpl.p(false);
        } else if (uiState instanceof WebSearchInputViewModel.UiState.Loaded) {
            B0.t_2 composerImpl = (B0.t_2) composer;
            composerImpl.W(-447499748);
            O0.s_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, paddingValues);
            rc.b_2 searchHistory = ((WebSearchInputViewModel.UiState.Loaded) uiState).getSearchHistory();
            composerImpl.W(1925235964);
            Object remembered = composerImpl.K();
            // Unlike the keyed wrappers elsewhere, vc.e_2 is built only when the slot holds
            // B0.l_2.a. It keeps the $closeable and $onSearchHistoryClick captured on that first
            // pass.
            if (remembered == B0.l_2.a) {
                remembered = new vc.e_2(2, this.$closeable, this.$onSearchHistoryClick);
                composerImpl.h0(remembered);
            }
            Ya.k_2 onItemClick = (Ya.k_2) remembered;
            composerImpl.p(false);
            // $onHistoryClick goes straight through as the fourth argument, while the stored
            // vc.e_2 handles item clicks.
            SearchHistoryListKt.SearchHistoryList(modifier, searchHistory, onItemClick, this.$onHistoryClick, composerImpl, 384);
            composerImpl.p(false);
        } else {
            if (!(uiState instanceof WebSearchInputViewModel.UiState.Error)) {
                // Reaching here means the state is neither Loading, Loaded nor Error, and the
                // exception built by c8.a_2.h is thrown.
                throw c8.a_2.h(1925214383, (B0.t_2) composer, false);
            }
            B0.t_2 composerImpl = (B0.t_2) composer;
            composerImpl.W(-446846330);
            // The error's throwable is mapped by ErrorType.Companion.fromNetWorkError, and the
            // reload action calls $onRetry.
            ErrorScreenKt.ErrorScreen(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, paddingValues),
                    ErrorType.Companion.fromNetWorkError(((WebSearchInputViewModel.UiState.Error) uiState).getThrowable()),
                    new ErrorActionType.Reload(this.$onRetry), composerImpl, 0);
            composerImpl.p(false);
        }
        return Ja.r_2.a;
    }
}
