/*
 * Maps a change in either the form's layout data or its current screen to a value on a
 * MediatorLiveData. The changed value arrives as the argument, and the other value is read from
 * the view model through d. The shared mapper receives the layout data and a screen index, and its
 * result is passed to l.
 */
package app.form2;

import callables.Callable;

import lang.Unit;

import functions.OneArgFunction;

import androidx.lifecycle.MediatorLiveData;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class Form2ScreenFunction implements OneArgFunction {
    /**
     * 0 means the argument is FormLayoutInfo; any other value means it is a Form2ViewModel.Screen.
     */
    public final int type;

    public final MediatorLiveData result;

    public final Callable mapper;

    public final Form2ViewModel viewModel;

    public Form2ScreenFunction(MediatorLiveData result, Callable mapper, Form2ViewModel viewModel, int i) {
        this.type = i;
        this.result = result;
        this.mapper = mapper;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p) {
        if (this.type != 0) {
            var screen = ((Form2ViewModel.Screen) p);
            // The data is read at the moment the screen changes, so the mapper pairs the new
            // screen with the latest data.
            var value = this.viewModel.getData().d();
            Form2ViewModel.Screen.Input input = null;
            if (screen instanceof Form2ViewModel.Screen.Input) {
                input = (Form2ViewModel.Screen.Input) screen;
            }
            // Only an Input screen supplies an index; any other screen maps with 0. For example,
            // Input index 3 calls the mapper with (data, 3).
            var index = input != null ? input.getIndex() : 0;
            var value2 = this.mapper.invoke(value, index);
            this.result.l(value2);
        } else {
            var formLayoutInfo = ((FormLayoutInfo) p);
            // The screen is read the same way in the other direction, so both branches call the
            // mapper with (layout data, index).
            var value = this.viewModel.screen.d();
            Form2ViewModel.Screen.Input input = null;
            if (value instanceof Form2ViewModel.Screen.Input) {
                input = (Form2ViewModel.Screen.Input) value;
            }
            var index = input != null ? input.getIndex() : 0;
            var value2 = this.mapper.invoke(formLayoutInfo, index);
            this.result.l(value2);
        }
        return Unit.a;
    }
}
