/*
 * Composable content for the redirect screen, built from the fragment's view model state. The
 * state is read through B0.b_2.m(...).getValue(), and one branch is emitted for each UiState
 * subtype. Loading shows a loading screen with a navigation bar. Error shows an error screen whose
 * actions come from RetryOrBackAction. Content and Empty make only their W and p calls.
 */
package app.welrotix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import O0.p_2;

import kotlin.jvm.functions.Function2;

import composeutil.ComposerOutlines;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment;
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel;

public final class RedirectScreenContent implements Function2 {
    public final YLRedirectFragment fragment;

    public RedirectScreenContent(YLRedirectFragment redirectFragment) {
        this.fragment = redirectFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // skip the group when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
            composerImpl.Q();
        } else {
            YLRedirectFragment redirectFragment = this.fragment;
            // The state is read again each time invoke gets past the skip check; 8 and 1 are
            // passed to B0.b_2.m unchanged.
            YLRedirectViewModel.UiState uiState2 = (YLRedirectViewModel.UiState) B0.b_2.m(YLRedirectFragment._access$getViewModel(redirectFragment)
                    .getUiState(), null, composer, 8, 1).getValue();
            if (uiState2 instanceof YLRedirectViewModel.UiState.Loading) {
                ComposerImpl group = (ComposerImpl) composer;
                // Each branch passes its own distinct integer key to W and calls p(false)
                // afterwards.
                group.W(-1433066456);
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, group, 6, 2);
                group.p(false);
            } else if (uiState2 instanceof YLRedirectViewModel.UiState.Content) {
                ComposerImpl group = (ComposerImpl) composer;
                group.W(230873462);
                group.p(false);
            } else if (uiState2 instanceof YLRedirectViewModel.UiState.Error) {
                ComposerImpl group = (ComposerImpl) composer;
                group.W(-1432744893);
                p_2 modifier = p_2.X;
                YLRedirectViewModel.UiState.Error error = (YLRedirectViewModel.UiState.Error) uiState2;
                // Both actions are built for this fragment, index 0 to reload and index 1 to go
                // back, and fromErrorType receives them together with the error type.
                ErrorScreenKt.ErrorScreen(modifier, error.getErrorType(), ErrorActionType.Companion.fromErrorType(error.getErrorType(), new RetryOrBackAction(redirectFragment, 0), new RetryOrBackAction(redirectFragment, 1)), group, 6);
                group.p(false);
            } else {
                // A UiState subtype outside the four handled ones throws the value returned by
                // noWhenBranchMatched instead of rendering.
                if (!(uiState2 instanceof YLRedirectViewModel.UiState.Empty)) {
                    throw ComposerOutlines.noWhenBranchMatched(230863965, (ComposerImpl) composer, false);
                }
                ComposerImpl group = (ComposerImpl) composer;
                group.W(230898326);
                group.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
