/*
 * No-argument callbacks over a single state holder, chosen by kind. Kind 0 reads a view model
 * state and returns its error type, or null for any non-error state. Kinds 1 and 3 set the holder
 * to false. Kind 2 and every other kind flip a Boolean stored there. The caller must pass a holder
 * of PdfJsReaderViewModel.State for kind 0 and a holder of Boolean for the other kinds, or the
 * cast fails.
 */
package app.callbacks;

import B0.l0_2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;

public final class PdfJsReaderStateAction implements Ya.a_2 {
    public final int kind;
    public final l0_2 state;

    public PdfJsReaderStateAction(l0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Error type of the current state, or null when it is not an error
                    PdfJsReaderViewModel.State value = (PdfJsReaderViewModel.State) state.getValue();
                    boolean isError = value instanceof PdfJsReaderViewModel.State.Error;
                    ErrorType type = null;
                    PdfJsReaderViewModel.State.Error error;
                    if (isError) {
                        error = (PdfJsReaderViewModel.State.Error) value;
                    } else {
                        error = null;
                    }
                    // Both the non-error path and an error whose getErrorType() yields null give
                    // null here.
                    return error != null ? error.getErrorType() : type;
                }
            case 1:
                state.setValue(Boolean.FALSE);
                return Ja.r_2.a;
            case 2:
                {
                    l0_2 flag = state;
                    // Unboxing throws NullPointerException if the holder contains null instead of
                    // a Boolean.
                    flag.setValue(!(Boolean) flag.getValue());
                    return Ja.r_2.a;
                }
            case 3:
                state.setValue(Boolean.FALSE);
                return Ja.r_2.a;
            default:
                {
                    l0_2 flag = state;
                    flag.setValue(!(Boolean) flag.getValue());
                    return Ja.r_2.a;
                }
        }
    }
}
