/*
 * Binds item_form2_selector_component, exposing its LinearLayout root, a LinearLayout that holds
 * the selected items, and error and info text views. Both inflate overloads end in bind. bind
 * looks up the error text, then the info text, then the selected-items container. It builds the
 * binding only when all three exist, and otherwise throws naming the first one that is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2SelectorComponentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView infoMessage;
    @NonNull
    public final LinearLayout selectedItems;

    @NonNull
    public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached to get parent's layout parameters; attachToParent true
        // adds it explicitly and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_form2_selector_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parameters come in the order rootView, selectedItems, errorMessage, infoMessage, which
     * differs from both the field order and the lookup order in bind. Any direct caller must pass
     * selectedItems second.
     */
    public ItemForm2SelectorComponentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout selectedItems, @NonNull TextView errorMessage,
            @NonNull TextView infoMessage) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.infoMessage = infoMessage;
        this.selectedItems = selectedItems;
    }

    @NonNull
    public static ItemForm2SelectorComponentBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a null result leaves the ID of that view in id for
        // the message below.
        int id = R.id.error_message;
        TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (errorMessage != null) {
            id = R.id.info_message;
            TextView infoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoMessage != null) {
                id = R.id.selected_items;
                LinearLayout selectedItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (selectedItems != null) {
                    // Arguments follow the constructor's own order, with selectedItems ahead of
                    // the two text views. The root must be a LinearLayout.
                    return new ItemForm2SelectorComponentBinding((LinearLayout) rootView, selectedItems,
                            errorMessage, infoMessage);
                }
            }
        }
        // For example, a layout that has both text views but lacks selected_items reports
        // selected_items.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
