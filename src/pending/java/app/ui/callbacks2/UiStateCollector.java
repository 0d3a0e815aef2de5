/*
 * Applies each notification UI state from a flow to the notification fragment's views. The loading
 * screen is visible only while the state is Loading. A Success that carries an error type shows a
 * cache warning, and an Error state shows the error screen. Every emission requires the fragment's
 * binding to be set.
 */
package app.ui.callbacks2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import android.view.View;

import li.yapp.sdk.databinding.FragmentNotificationBinding;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel;

public final class UiStateCollector implements FlowCollector {
    public final YLNotificationFragment fragment;

    public UiStateCollector(YLNotificationFragment yLNotificationFragment) {
        this.fragment = yLNotificationFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        YLNotificationViewModel.UiState uiState = (YLNotificationViewModel.UiState) obj;
        YLNotificationFragment yLNotificationFragment = this.fragment;
        FragmentNotificationBinding binding = yLNotificationFragment.binding;
        if (binding != null) {
            View view = binding.loadingScreen;
            Intrinsics.checkNotNullExpressionValue(view, "loadingScreen");
            // Visibility is View.VISIBLE (0) only when the state equals the Loading singleton and
            // View.GONE (8) otherwise, so Success and Error both hide it.
            view.setVisibility(Intrinsics.areEqual(uiState, YLNotificationViewModel.UiState.Loading.INSTANCE) ? 0 : 8);
            if (uiState instanceof YLNotificationViewModel.UiState.Success) {
                YLNotificationViewModel.UiState.Success success = (YLNotificationViewModel.UiState.Success) uiState;
                // A Success with a null error type only hides the loading screen. A non-null one
                // means data came with a warning, which is shown through the fragment's accessor.
                if (success.getErrorType() != null) {
                    YLNotificationFragment._access$showCacheWarning(yLNotificationFragment, success.getErrorType());
                }
            } else if (uiState instanceof YLNotificationViewModel.UiState.Error) {
                // Any state that is neither Success nor Error, including Loading, gets no extra
                // handling beyond the visibility change above.
                YLNotificationFragment._access$showErrorScreen(yLNotificationFragment, ((YLNotificationViewModel.UiState.Error) uiState).getErrorType());
            }
            return Unit.INSTANCE;
        }
        // Reached when binding is null, such as before the view exists. The emission fails with
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
