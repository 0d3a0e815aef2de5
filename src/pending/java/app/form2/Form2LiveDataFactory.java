/*
 * Builds a new MediatorLiveData each time invoke runs, fed by two view-model sources. For a
 * non-zero type, two Form2ScreenFunction observers share one mapper and combine the form data with
 * the current screen. For type 0, Form2ChangeObserver in modes 1 and 2 rebuilds the item list when
 * the data or currentLocation changes.
 */
package app.form2;

import callables.Callable;

import photoframe.ObserverWrapper;

import functions.Function0;

import androidx.lifecycle.MediatorLiveData;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class Form2LiveDataFactory implements Function0 {
    public final int type;

    public final Form2ViewModel viewModel;

    public Form2LiveDataFactory(Form2ViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        if (this.type != 0) {
            final var mediatorLiveData = new MediatorLiveData<>();
            // One mapper instance serves both observers, so a data change and a screen change
            // produce values the same way.
            final var mapper = new Callable(7);
            var form2ViewModel = this.viewModel;
            // Mode 0 receives data updates and mode 1 receives screen updates, matching the two
            // branches of Form2ScreenFunction.
            mediatorLiveData.m(form2ViewModel.getData(), new ObserverWrapper(4, new Form2ScreenFunction(mediatorLiveData, mapper, form2ViewModel, 0)));
            var form2ViewModel2 = this.viewModel;
            final var liveData = form2ViewModel2.screen;
            var form2ViewModel3 = this.viewModel;
            mediatorLiveData.m(liveData, new ObserverWrapper(4, new Form2ScreenFunction(mediatorLiveData, mapper, form2ViewModel3, 1)));
            return mediatorLiveData;
        }
        MediatorLiveData mediatorLiveData2 = new MediatorLiveData();
        Form2ViewModel form2ViewModel4 = this.viewModel;
        // Neither mode 1 nor mode 2 reaches the error-set branch that mode 0 of
        // Form2ChangeObserver uses.
        mediatorLiveData2.m(form2ViewModel4.getData(), new Form2ChangeObserver(form2ViewModel4, mediatorLiveData2, 1));
        Form2ViewModel form2ViewModel5 = this.viewModel;
        mediatorLiveData2.m(form2ViewModel5.currentLocation, new Form2ChangeObserver(form2ViewModel5, mediatorLiveData2, 2));
        return mediatorLiveData2;
    }
}
