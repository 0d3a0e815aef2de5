/*
 * The composable body of the web search input screen. On each run it reads the current UI state
 * from the MutableState it was given and passes it to WebSearchInputScreen, together with
 * callbacks bound to the fragment. WebSearchInputTheme creates it and supplies the collected
 * state.
 */
package app.websearch.view;

import app.callables.CallbackDispatcher;
import app.callables.MutableState;
import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.State;

import common.Unit;

import app.concurrent2.ModifierCompanion;

import functions.Function2;

import app.threading.FragmentStateAction;

import references.Renderer;

import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment;
import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchInputScreenKt;
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel;

public final class WebSearchInputContent implements Function2 {
    public final WebSearchInputFragment fragment;
    public final MutableState uiState;

    public WebSearchInputContent(WebSearchInputFragment webSearchInputFragment, MutableState uiState) {
        this.fragment = webSearchInputFragment;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags value masked with 11 equals 2 when nothing relevant changed. If the composer
        // is also skipping, the group is skipped and the screen is not rebuilt.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        State state = this.uiState;
        WebSearchInputFragment webSearchInputFragment = this.fragment;
        // The two back actions use code 0, which closes the activity, and code 1, which reloads
        // the settings. The Renderer binds deleteHistoryItem on the fragment's view model. The UI
        // state is read through getValue when this lambda runs.
        WebSearchInputScreenKt.WebSearchInputScreen(modifier, (WebSearchInputViewModel.UiState) state.getValue(), new CallbackDispatcher(28, webSearchInputFragment, state), new FragmentStateAction(1, webSearchInputFragment, state), new WebSearchInputBackAction(webSearchInputFragment, 0), new WebSearchInputBackAction(webSearchInputFragment, 1), new Renderer(1, WebSearchInputFragment._access$getViewModel(webSearchInputFragment), WebSearchInputViewModel.class, "deleteHistoryItem", "deleteHistoryItem(Ljava/lang/String;)V", 0, 5), composer, 6, 0);
        return Unit.INSTANCE;
    }
}
