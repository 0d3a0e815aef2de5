/*
 * Binds the item_form2_list layout, exposing its ConstraintLayout root and ten descendants. These
 * are seven text views (edit button, error, input value, the read-only, multiple-selection and
 * required labels, and name), a labels LinearLayout, a Space and a sub-components LinearLayout.
 * inflate always hands the new view to bind. bind checks the ten IDs one after another in nested
 * ifs, so each lookup runs only after the previous one succeeded. A layout missing any of them
 * produces a NullPointerException carrying that ID's resource name, never a binding with a null
 * field.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2ListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView inputValue;
    @NonNull
    public final TextView labelMessageForReadonly;
    @NonNull
    public final TextView labelMultipleSelection;
    @NonNull
    public final TextView labelRequired;
    @NonNull
    public final LinearLayout labelsContainer;
    @NonNull
    public final TextView name;
    @NonNull
    public final Space space;
    @NonNull
    public final LinearLayout subComponents;

    @NonNull
    public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that it can receive parent's layout parameters.
        // attachToParent true then adds it explicitly, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_form2_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent; the returned root is not attached to any view
        // group.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ItemForm2ListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEdit,
            @NonNull TextView errorMessage, @NonNull TextView inputValue,
            @NonNull TextView labelMessageForReadonly, @NonNull TextView labelMultipleSelection,
            @NonNull TextView labelRequired, @NonNull LinearLayout labelsContainer,
            @NonNull TextView name, @NonNull Space space, @NonNull LinearLayout subComponents) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.errorMessage = errorMessage;
        this.inputValue = inputValue;
        this.labelMessageForReadonly = labelMessageForReadonly;
        this.labelMultipleSelection = labelMultipleSelection;
        this.labelRequired = labelRequired;
        this.labelsContainer = labelsContainer;
        this.name = name;
        this.space = space;
        this.subComponents = subComponents;
    }

    @NonNull
    public static ItemForm2ListBinding bind(@NonNull View rootView) {
        // Lookups use ViewBindings.findChildViewById, which searches the root's descendants, so
        // none of these IDs can match the root itself. The order of the checks decides which ID is
        // reported when several are absent.
        int id = R.id.btn_edit;
        TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnEdit != null) {
            id = R.id.error_message;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessage != null) {
                id = R.id.input_value;
                TextView inputValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (inputValue != null) {
                    id = R.id.label_message_for_readonly;
                    TextView labelMessageForReadonly = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (labelMessageForReadonly != null) {
                        id = R.id.label_multiple_selection;
                        TextView labelMultipleSelection = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (labelMultipleSelection != null) {
                            id = R.id.label_required;
                            TextView labelRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (labelRequired != null) {
                                id = R.id.labels_container;
                                // A view that has this ID but is not a LinearLayout throws
                                // ClassCastException rather than the missing-view exception.
                                LinearLayout labelsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (labelsContainer != null) {
                                    id = R.id.name;
                                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (name != null) {
                                        id = R.id.space;
                                        // The Space is bound like any other child; it must exist
                                        // in the layout even though it only takes up room.
                                        Space space = (Space) ViewBindings.findChildViewById(rootView, id);
                                        if (space != null) {
                                            id = R.id.sub_components;
                                            LinearLayout subComponents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (subComponents != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // cast requires the root to be a ConstraintLayout.
                                                return new ItemForm2ListBinding((ConstraintLayout) rootView, btnEdit,
                                                        errorMessage, inputValue, labelMessageForReadonly,
                                                        labelMultipleSelection, labelRequired, labelsContainer, name,
                                                        space, subComponents);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, with id still holding that lookup's ID. For
        // example, if the first eight views exist but space does not, the message names space.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
