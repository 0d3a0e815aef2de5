/*
 * Binds item_form2_selector_component_bottom_sheet, which exposes a ConstraintLayout root holding
 * a border view, a check ImageView, and description and name text views. inflate hands the new
 * root to bind. bind looks the four children up in order and returns a binding only when every one
 * exists. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2SelectorComponentBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View border;
    @NonNull
    public final ImageView check;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView name;

    @NonNull
    public static ItemForm2SelectorComponentBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root gets parent's layout parameters; a true attachToParent
        // then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_form2_selector_component_bottom_sheet,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2SelectorComponentBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ItemForm2SelectorComponentBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull View border, @NonNull ImageView check, @NonNull TextView description,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.border = border;
        this.check = check;
        this.description = description;
        this.name = name;
    }

    @NonNull
    public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View rootView) {
        int id = R.id.border;
        // border is kept as a plain View, so any view type carrying this ID satisfies the lookup.
        View border = ViewBindings.findChildViewById(rootView, id);
        if (border != null) {
            id = R.id.check;
            // A view with this ID that is not an ImageView throws ClassCastException rather than
            // the missing-view error.
            ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (check != null) {
                id = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        // Reached only when all four lookups succeeded; the root has to be a
                        // ConstraintLayout.
                        return new ItemForm2SelectorComponentBottomSheetBinding(
                                (ConstraintLayout) rootView, border, check, description, name);
                    }
                }
            }
        }
        // id holds the failed lookup's ID. For example, when border and check exist but
        // description does not, the message names description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
