/*
 * Combines the form view model's layout data and its current screen into one value held by a
 * MediatorLiveData. Whichever source changed arrives as the argument, and the other source is read
 * from the view model at call time. The mapper turns the pair (layout data, screen index) into the
 * value set on result.
 */
package app.form2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MediatorLiveData;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Same mapping as Form2ScreenFunction, but only case 0 handles layout info. Every other kind
 * value is treated as a screen change.
 */
public final class ViewModelObserver implements Function1 {
    /**
     * Picks the branch in invoke: 0 means the argument is FormLayoutInfo, and any other value
     * means it is a Form2ViewModel.Screen.
     */
    public final int kind;
    public final MediatorLiveData result;
    public final Function2 mapper;
    public final Form2ViewModel viewModel;

    public ViewModelObserver(MediatorLiveData result, Function2 mapper, Form2ViewModel viewModel, int kind) {
        this.kind = kind;
        this.result = result;
        this.mapper = mapper;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                FormLayoutInfo formLayoutInfo = (FormLayoutInfo) obj;
                // The screen is read as it stands now, so a layout change is always paired with
                // the latest screen.
                Object value = this.viewModel.getScreen().getValue();
                Form2ViewModel.Screen.Input input = null;
                if (value instanceof Form2ViewModel.Screen.Input) {
                    input = (Form2ViewModel.Screen.Input) value;
                }
                // Only an Input screen carries an index; any other screen, or none yet, maps with
                // 0. For example, Input with index 2 gives mapper(layout, 2).
                Integer index = input != null ? input.getIndex() : 0;
                Object mapped = this.mapper.invoke(formLayoutInfo, index);
                // LiveData.setValue must be called on the main thread, so invoke has to run there.
                this.result.setValue(mapped);
                return Unit.INSTANCE;
            }
            default: {
                Form2ViewModel.Screen screen = (Form2ViewModel.Screen) obj;
                // getValue returns null while no data has been set, and that null is passed to the
                // mapper as is.
                Object value = this.viewModel.getData().getValue();
                Form2ViewModel.Screen.Input input = null;
                if (screen instanceof Form2ViewModel.Screen.Input) {
                    input = (Form2ViewModel.Screen.Input) screen;
                }
                Integer index = input != null ? input.getIndex() : 0;
                Object mapped = this.mapper.invoke(value, index);
                this.result.setValue(mapped);
                return Unit.INSTANCE;
            }
        }
    }
}
