/*
 * Binds item_form2_shop_selector_component_bottom_sheet_empty, exposing a LinearLayout root, a
 * button and a message text view. inflate always passes the new root to bind. bind looks up the
 * button and then the message, and builds the binding only when both exist. Otherwise it throws
 * with the absent view's resource name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2ShopSelectorComponentBottomSheetEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView message;

    @NonNull
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root receives parent's layout parameters; attachToParent true
        // adds it by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_form2_shop_selector_component_bottom_sheet_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public ItemForm2ShopSelectorComponentBottomSheetEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull Button button, @NonNull TextView message) {
        this.rootView = rootView;
        this.button = button;
        this.message = message;
    }

    @NonNull
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding bind(
            @NonNull View rootView) {
        // The button is checked first, so a layout lacking both views reports the button's ID.
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                // The root must be a LinearLayout, or the cast throws ClassCastException.
                return new ItemForm2ShopSelectorComponentBottomSheetEmptyBinding((LinearLayout) rootView,
                        button, message);
            }
        }
        // id holds the ID of whichever lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
