/*
 * Flow collector for the view model's view actions that reacts only to ScanBarcode and ignores
 * every other action. It records the key of the target field on the fragment, starts the barcode
 * reader and marks the action consumed, which pairs with Form2ResultHandler reading that key when
 * the scan returns.
 */
package app.form;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class Form2ViewActionCollector implements FlowCollector {
    public final Form2InputPageFragment fragment;

    public Form2ViewActionCollector(Form2InputPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Form2ViewModel.ViewAction action = (Form2ViewModel.ViewAction) obj;
        if (action instanceof Form2ViewModel.ViewAction.ScanBarcode) {
            String key = ((Form2ViewModel.ViewAction.ScanBarcode)action).getTarget().getKey();
            Form2InputPageFragment fragment = this.fragment;
            // Must be stored before the reader is launched, because the result handler looks up
            // the field by this key and does nothing while it is empty.
            fragment.pendingBarcodeKey = key;
            Form2InputPageFragment._access$launchBarcodeReader(fragment, ((Form2ViewModel.ViewAction.ScanBarcode)action).getAvailableBarcodeTypes());
            // Consumed only after the launch; actions of other types are neither handled nor
            // consumed here.
            fragment.getViewModel().consumeViewAction();
        }
        return Unit.INSTANCE;
    }
}
