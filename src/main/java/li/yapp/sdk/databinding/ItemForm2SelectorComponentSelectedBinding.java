/*
 * Binds item_form2_selector_component_selected, exposing a LinearLayout root with a remove
 * ImageButton, a group-name text view, an inner LinearLayout container and a text view. inflate
 * hands the root to bind. bind looks the four children up in a fixed order and builds the binding
 * only when all of them exist. If one is absent, it throws naming the first missing ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2SelectorComponentSelectedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageButton btnRemove;
    @NonNull
    public final TextView groupNameView;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final TextView textView;

    @NonNull
    public static ItemForm2SelectorComponentSelectedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached to take parent's layout parameters; a true attachToParent
        // adds it explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_form2_selector_component_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2SelectorComponentSelectedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public ItemForm2SelectorComponentSelectedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnRemove, @NonNull TextView groupNameView,
            @NonNull LinearLayout itemContainer, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.groupNameView = groupNameView;
        this.itemContainer = itemContainer;
        this.textView = textView;
    }

    @NonNull
    public static ItemForm2SelectorComponentSelectedBinding bind(@NonNull View rootView) {
        // The order of the checks is remove button, group name, item container, then text view.
        // That order decides which ID is reported when several are absent.
        int id = R.id.btn_remove;
        ImageButton btnRemove = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btnRemove != null) {
            id = R.id.group_name_view;
            TextView groupNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (groupNameView != null) {
                id = R.id.item_container;
                // A view with this ID that is not a LinearLayout throws ClassCastException, not
                // the missing-view error.
                LinearLayout itemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (itemContainer != null) {
                    id = R.id.text_view;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // Reached only after all four lookups succeeded; the root must itself be a
                        // LinearLayout.
                        return new ItemForm2SelectorComponentSelectedBinding((LinearLayout) rootView,
                                btnRemove, groupNameView, itemContainer, textView);
                    }
                }
            }
        }
        // For example, a layout that has the button and group name but no item_container reports
        // item_container, even if text_view is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
