/*
 * Reads one required argument of a Form2CompleteFragment on demand. Kind 0 yields the
 * FormLayoutInfo.Page stored under "page", and any other kind yields the CompleteScreenAppearance
 * under "appearance". Both paths choose how to read by SDK level. Both end in the same exception
 * when nothing usable is found.
 */
package app.form;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.callbacks.BundleExtras;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;
import li.yapp.sdk.features.form2.presentation.view.Form2CompleteFragment;

public final class CompleteScreenArgumentGetter implements Ya.a_2 {
    public final int kind;
    public final Form2CompleteFragment fragment;

    public CompleteScreenArgumentGetter(Form2CompleteFragment form2CompleteFragment, int i) {
        this.kind = i;
        this.fragment = form2CompleteFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Form2CompleteFragment.Companion companion = Form2CompleteFragment.Companion;
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    Parcelable parcelable;
                    // From SDK 33 the value comes from BundleExtras.getFormPage; below that, the
                    // untyped getParcelable is used and then filtered by type.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) BundleExtras.getFormPage(arguments);
                    } else {
                        Parcelable legacyParcelable = arguments.getParcelable("page");
                        // A parcelable of another type becomes null, so an appearance stored under
                        // "page" leads to the exception below rather than a cast failure.
                        parcelable = legacyParcelable instanceof FormLayoutInfo.Page ? legacyParcelable : null;
                    }
                    FormLayoutInfo.Page page = (FormLayoutInfo.Page) parcelable;
                    if (page != null) {
                        return page;
                    }
                }
                break;
            default:
                Form2CompleteFragment.Companion companion2 = Form2CompleteFragment.Companion;
                Bundle arguments2 = this.fragment.getArguments();
                if (arguments2 != null) {
                    Parcelable parcelable2;
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Same SDK split as the page branch, reading through
                        // BundleExtras.getCompleteScreenAppearance on 33 and above.
                        parcelable2 = (Parcelable) BundleExtras.getCompleteScreenAppearance(arguments2);
                    } else {
                        Parcelable legacyParcelable2 = arguments2.getParcelable("appearance");
                        parcelable2 = legacyParcelable2 instanceof CompleteScreenAppearance ? legacyParcelable2 : null;
                    }
                    CompleteScreenAppearance completeScreenAppearance = (CompleteScreenAppearance) parcelable2;
                    if (completeScreenAppearance != null) {
                        return completeScreenAppearance;
                    }
                }
                break;
        }
        // Reached when arguments are null, the key is missing or the value was filtered out; the
        // exception carries no message.
        throw new IllegalStateException();
    }
}
