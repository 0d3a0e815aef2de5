/*
 * Inflates the item_form2_input_text_component layout and keeps typed references to its
 * ConstraintLayout root and four descendants: a BlurView, an error text view, an info text view
 * and a Form2TextInputLayout. Both inflate overloads end in bind. bind looks each child up by ID
 * and builds the binding only when all four are present. Otherwise it throws, naming the first ID
 * it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.Form2TextInputLayout;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2InputTextComponentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView infoMessage;
    @NonNull
    public final Form2TextInputLayout textInputLayout;

    @NonNull
    public static ItemForm2InputTextComponentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the root take layout parameters from
        // parent without adding it. The add is done by hand below. Passing true with a null parent
        // fails at parent.addView.
        View root = inflater.inflate(R.layout.item_form2_input_text_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets default layout parameters and stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ItemForm2InputTextComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlurView blurView, @NonNull TextView errorMessage, @NonNull TextView infoMessage,
            @NonNull Form2TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.errorMessage = errorMessage;
        this.infoMessage = infoMessage;
        this.textInputLayout = textInputLayout;
    }

    @NonNull
    public static ItemForm2InputTextComponentBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so the first lookup that returns null leaves its
        // own ID in id. For example, a layout without info_message drops out of the nested checks
        // with id equal to R.id.info_message.
        int id = R.id.blurView;
        BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
        if (blurView != null) {
            id = R.id.error_message;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessage != null) {
                id = R.id.info_message;
                TextView infoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (infoMessage != null) {
                    id = R.id.text_input_layout;
                    Form2TextInputLayout textInputLayout = (Form2TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (textInputLayout != null) {
                        // The root must be a ConstraintLayout; any other root type throws
                        // ClassCastException here instead of the missing-view error.
                        return new ItemForm2InputTextComponentBinding((ConstraintLayout) rootView, blurView,
                                errorMessage, infoMessage, textInputLayout);
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full resource name, so the exception message
        // names the absent view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
