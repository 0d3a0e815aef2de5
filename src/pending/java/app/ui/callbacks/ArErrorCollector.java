/*
 * Collector that receives each emitted ErrorType and shows it on the AR image fragment with the
 * no-data-found message resource, then returns r_2.a.
 */
package app.ui.callbacks;

import Ja.r_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;

import xc.h_2;

public final class ArErrorCollector implements h_2 {
    public final YLARCoreAugmentedImageFragment fragment;

    public ArErrorCollector(YLARCoreAugmentedImageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Na.c_2 continuation) {
        // Any emitted value that is not an ErrorType fails here with ClassCastException.
        ErrorType errorType = (ErrorType) value;
        this.fragment.showErrorWithErrorType(errorType, R.string.common_message_no_data_found_error);

        return r_2.a;
    }
}
