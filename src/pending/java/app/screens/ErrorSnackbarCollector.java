/*
 * Mirrors a flow of ErrorType values onto the AtomFragment's snackbar field. A non-null error
 * builds and shows a load-data error snackbar, and null dismisses and clears the current one.
 */
package app.screens;

import app.base.Unit;
import app.callbacks.ClickDispatcher;
import app.flow.FlowCollector;
import app.fragment.FragmentActivity;
import app.snackbar.ErrorSnackbar;
import app.snackbar.SnackbarHandle;

import android.view.View;

import coroutine.Continuation;

import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;

public final class ErrorSnackbarCollector implements FlowCollector {
    public final AtomFragment fragment;
    public final View view;

    public ErrorSnackbarCollector(AtomFragment atomFragment, View view2) {
        this.fragment = atomFragment;
        this.view = view2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ErrorType errorType = (ErrorType) obj;
        AtomFragment atomFragment = this.fragment;
        if (errorType != null) {
            FragmentActivity activity = atomFragment.getActivity();
            ErrorSnackbar errorSnackbar = null;
            // When the fragment has no activity, snackbar is set to null and nothing is shown; the
            // earlier snackbar reference is replaced without a dismiss call.
            if (activity != null) {
                // Action bound to the fragment, passed to the snackbar builder together with the
                // view and the error type.
                ClickDispatcher clickDispatcher = new ClickDispatcher(atomFragment, 1);
                errorSnackbar = ActivitySnackbarExtKt.makeLoadDataErrorSnackbar(activity, this.view, errorType, clickDispatcher);
            }
            atomFragment.snackbar = errorSnackbar;
            ErrorSnackbar errorSnackbar2 = atomFragment.snackbar;
            if (errorSnackbar2 != null) {
                errorSnackbar2.show();
            }
        } else {
            SnackbarHandle snackbarHandle = atomFragment.snackbar;
            if (snackbarHandle != null) {
                // Dismisses with code 3 before the reference is dropped.
                snackbarHandle.dispatchDismiss(3);
            }
            atomFragment.snackbar = null;
        }
        // Finishes without suspending on both paths.
        return Unit.INSTANCE;
    }
}
