/*
 * Binds item_form2_selector_component_placeholder, exposing a FrameLayout root with an icon
 * ImageView and a text view inside it. inflate delegates to bind. bind finds the icon first and
 * then the text, building the binding only when both are present. Otherwise it throws a
 * NullPointerException carrying the absent ID's resource name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2SelectorComponentPlaceholderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView placeholderIcon;
    @NonNull
    public final TextView placeholderText;

    @NonNull
    public static ItemForm2SelectorComponentPlaceholderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root gets parent's layout parameters; attachToParent true adds
        // it by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_form2_selector_component_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2SelectorComponentPlaceholderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public ItemForm2SelectorComponentPlaceholderBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView placeholderIcon, @NonNull TextView placeholderText) {
        this.rootView = rootView;
        this.placeholderIcon = placeholderIcon;
        this.placeholderText = placeholderText;
    }

    @NonNull
    public static ItemForm2SelectorComponentPlaceholderBinding bind(@NonNull View rootView) {
        // The icon is checked first, so when both views are absent the message names
        // placeholder_icon.
        int id = R.id.placeholder_icon;
        ImageView placeholderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (placeholderIcon != null) {
            id = R.id.placeholder_text;
            TextView placeholderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (placeholderText != null) {
                // The root must be a FrameLayout; any other root type throws ClassCastException.
                return new ItemForm2SelectorComponentPlaceholderBinding((FrameLayout) rootView,
                        placeholderIcon, placeholderText);
            }
        }
        // id still holds the ID whose lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
