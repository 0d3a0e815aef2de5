/*
 * Composes the scroll menu bar from the fragment's view-model state. Each composition collects the
 * UI state flow as Compose state and renders only when that state is Loaded with a non-empty item
 * list. It then records the data in the shared ScrollMenuState, so the next pass can tell whether
 * the data changed.
 */
package app.scrollmenu.callbacks;

import base.Unit;

import functions.Function2;

import runtime.Intrinsics;
import runtime.ScrollMenuState;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.textview.LambdaDispatcher;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Collection;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;

import flows.StateFlow;

public final class ScrollMenuBarComposable implements Function2 {
    public final YLScrollMenuFragment fragment;
    /**
     * Shared holder whose lastData survives between compositions. It is read before and written
     * after each Loaded pass.
     */
    public final ScrollMenuState state;

    public ScrollMenuBarComposable(YLScrollMenuFragment yLScrollMenuFragment, ScrollMenuState scrollMenuState) {
        this.fragment = yLScrollMenuFragment;
        this.state = scrollMenuState;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            StateFlow uiState = YLScrollMenuFragment._access$getViewModel(this.fragment).getUiState();
            // collectAsState subscribes within the composition, so a new value from the flow
            // triggers recomposition of this body.
            ScrollMenuFragmentViewModel.UiState uiState2 = (ScrollMenuFragmentViewModel.UiState) ComposerKt.collectAsState(uiState, null, composer, 8, 1).getValue();
            ScrollMenuFragmentViewModel.UiState.Loaded loaded = uiState2 instanceof ScrollMenuFragmentViewModel.UiState.Loaded ? (ScrollMenuFragmentViewModel.UiState.Loaded) uiState2 : null;
            if (loaded != null) {
                boolean hasItems = true;
                // Compared before lastData is overwritten below. Swapping that order would make
                // this always true for Loaded states.
                boolean sameData = Intrinsics.areEqual(loaded.getData(), this.state.lastData);
                LogInstrumentation.d(YLScrollMenuFragment.LOG_TAG, "recompose ScrollMenuBar selectedTabIndex = " + loaded.getSelectedIndex());
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The group brackets the conditional bar call, so the slot structure stays
                // balanced whether or not the bar is emitted.
                composerImpl.startGroup(-621981430);
                if (((Collection) loaded.getData().getItems()).isEmpty()) {
                    hasItems = false;
                }
                if (hasItems) {
                    ScrollMenuBarKt.ScrollMenuBar(null, loaded.getData().getItems(), loaded.getData().getSettings(), sameData, loaded.getSelectedIndex(), new LambdaDispatcher(this.fragment, 7), composerImpl, 576, 1);
                }
                composerImpl.endGroup(false);
                // Updated even when items are empty, so an empty list still becomes the baseline
                // for the next comparison.
                this.state.lastData = loaded.getData();
            }
        }
        return Unit.INSTANCE;
    }
}
