/*
 * A zero-argument action over a YLTelreTorDialog with two behaviours chosen by kind. Kind 0
 * obtains a YLTelreTorViewModel from the dialog's ViewModelStore through a factory built on a use
 * case, or returns null when no activity or application is available. Any other kind flags a
 * pending refresh, dismisses the dialog's Dialog and returns r_2.a.
 */
package app.telnefen;

import Ja.r_2;

import W6.p_2;

import Ya.a_2;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.ViewModelStore;

import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorViewModel;

public final class TelreTorDialogAction implements a_2 {
    public final int kind;
    public final YLTelreTorDialog dialog;

    public TelreTorDialogAction(YLTelreTorDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        YLTelreTorDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                YLTelreTorDialog.Companion companion = YLTelreTorDialog.Companion;
                Activity activity = dialog.getActivity();
                YLTelreTorViewModel viewModel;
                // Both a null activity and an activity without an application yield null, so
                // callers of kind 0 must handle a null result.
                if (activity == null || activity.getApplication() == null) {
                    viewModel = null;
                } else {
                    YLTelreTorUseCase useCase = new YLTelreTorUseCase(dialog.getSearchBarHistoryRepository());
                    YLTelreTorViewModel.Factory factory = new YLTelreTorViewModel.Factory(useCase, dialog);
                    ViewModelStore viewModelStore = dialog.getViewModelStore();
                    K2.c_2 defaultViewModelCreationExtras = dialog.getDefaultViewModelCreationExtras();
                    // The store, the factory and the creation extras all come from the dialog
                    // itself, so the view model is kept in the dialog's own store.
                    B4.i_2 provider = new B4.i_2(viewModelStore, factory, defaultViewModelCreationExtras);
                    fb.d_2 modelClass = p_2.e(YLTelreTorViewModel.class);
                    String canonicalName = modelClass.o();
                    if (canonicalName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is this prefix joined with the class's canonical name, so every call
                    // on the same store asks for the same key.
                    viewModel = (YLTelreTorViewModel) provider.z(modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                }
                return viewModel;
            }

            default: {
                Dialog dialog2 = dialog.getDialog();
                // With no Dialog present nothing happens, and pendingRefresh keeps its previous
                // value.
                if (dialog2 != null) {
                    dialog.pendingRefresh = true;
                    dialog2.dismiss();
                }
                return r_2.a;
            }
        }
    }
}
