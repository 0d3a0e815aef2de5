/*
 * Function0 that builds one of two StateFlows for YLMainViewModel, chosen by classId. Case 0 joins
 * the UI state flow with the mapped tab-bar items into a StateFlow starting as Loading. Any other
 * id maps the selected tab index into a Boolean StateFlow starting true. Both live in the view
 * model's scope.
 */
package app.viewmodel.support;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import li.yapp.sdk.core.presentation.viewmodel.UiStateTransform;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel$tabBarSelectionIsHome_delegate$lambda$3$$inlined$map$1;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel$uiState_delegate$lambda$1$$inlined$map$1;

import xc.M_2;
import xc.Z_2;
import xc.j0_2;

public final class YLMainStateInitializer implements Function0 {
    /**
     * 0 selects the UI state flow; every other value, not just 1, falls to the default branch.
     */
    public final int classId;
    public final YLMainViewModel viewModel;

    public YLMainStateInitializer(YLMainViewModel yLMainViewModel, int i) {
        this.classId = i;
        this.viewModel = yLMainViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                j0_2 uiStateFlow = this.viewModel.uiStateFlow;
                YLMainViewModel$uiState_delegate$lambda$1$$inlined$map$1 tabBarItems = new YLMainViewModel$uiState_delegate$lambda$1$$inlined$map$1(this.viewModel.tabBarItemsState);
                UiStateTransform transform = new UiStateTransform(3, null);
                // The view model scope ties collection to the view model's lifetime; Loading is
                // what readers get before the upstream emits.
                StateFlow map = FlowKt.stateIn(new M_2(uiStateFlow, tabBarItems, transform), ViewModelKt.getViewModelScope(this.viewModel), Z_2.a(2, 5000L), YLMainViewModel.UiState.Loading.INSTANCE);
                return map;
            default:
                j0_2 mutableStateFlow2 = this.viewModel.selectedTabIndexFlow;
                // Boolean.TRUE is what readers get before the first mapped index arrives.
                StateFlow stateIn = FlowKt.stateIn(new YLMainViewModel$tabBarSelectionIsHome_delegate$lambda$3$$inlined$map$1(mutableStateFlow2), ViewModelKt.getViewModelScope(this.viewModel), Z_2.a(2, 5000L), Boolean.TRUE);
                return stateIn;
        }
    }
}
