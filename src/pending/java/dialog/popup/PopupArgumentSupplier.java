/*
 * Supplies values to a popup dialog through Function0, with the id fixed at construction choosing
 * the job. Id 0 yields the API Uri stored in the dialog's arguments; any other id dismisses the
 * dialog's platform Dialog, if there is one, and yields Unit.
 */
package dialog.popup;

import app.callbacks.BundleExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;

public final class PopupArgumentSupplier implements Function0 {

    public final int classId;
    public final FragmentPopupDialog dialog;

    public PopupArgumentSupplier(FragmentPopupDialog fragmentPopupDialog, int i) {
        this.classId = i;
        this.dialog = fragmentPopupDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Uri uri;

        int i = this.classId;
        FragmentPopupDialog popupDialog = this.dialog;
        switch (i) {
            case 0:
                FragmentPopupDialog.Companion companion = FragmentPopupDialog.Companion;
                Bundle arguments = popupDialog.getArguments();
                if (arguments != null) {
                    // API 33 and later read the Uri through BundleExtras.getApiUri; older releases
                    // call getParcelable with the key api_uri and turn any non-Uri value into
                    // null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        uri = (Uri) ((Parcelable) BundleExtras.getApiUri(arguments));
                    } else {
                        Object obj = arguments.getParcelable("api_uri");
                        if (!(obj instanceof Uri)) {
                            obj = null;
                        }
                        uri = (Uri) obj;
                    }
                    if (uri != null) {
                        return uri;
                    }
                }
                // The result is never null: missing arguments, a missing key or a non-Uri value
                // all fall back to Uri.EMPTY.
                uri = Uri.EMPTY;
                Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                return uri;
            default:
                Dialog dialog = popupDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
