/*
 * The top-level composable for the web search input fragment. It collects the view model's UI
 * state into a MutableState and wraps WebSearchInputContent in the app theme, handing that state
 * down to it.
 */
package app.websearch.view;

import app.callables.MutableState;
import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;

import common.Unit;

import composables.ComposableLambdas;

import functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment;

public final class WebSearchInputTheme implements Function2 {
    public final WebSearchInputFragment fragment;

    public WebSearchInputTheme(WebSearchInputFragment webSearchInputFragment) {
        this.fragment = webSearchInputFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole group when the flags show no change and the composer is skipping, so the
        // state is not collected again.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        MutableState uiState = ComposerKt.collectAsState(WebSearchInputFragment._access$getViewModel(this.fragment).getUiState(), null, composer, 8, 1);
        // The content lambda is built with the state collected above, so the screen reads the same
        // state object this composable collected.
        YappliThemeKt.YappliTheme(null, ComposableLambdas.composableLambda(110080041, new WebSearchInputContent(this.fragment, uiState), composer), composer, 48, 1);
        return Unit.INSTANCE;
    }
}
