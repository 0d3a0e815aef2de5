/*
 * Binds item_form2_selector_component_bottom_sheet_section_header, exposing its LinearLayout root,
 * a border view and a name text view. Both inflate overloads end in bind. bind finds border first
 * and then name, returning a binding only when both exist. Otherwise it throws with the resource
 * name of the absent one.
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

public final class ItemForm2SelectorComponentBottomSheetSectionHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View border;
    @NonNull
    public final TextView name;

    @NonNull
    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached to receive parent's layout parameters; with attachToParent
        // true it is added explicitly, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_form2_selector_component_bottom_sheet_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public ItemForm2SelectorComponentBottomSheetSectionHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull View border, @NonNull TextView name) {
        this.rootView = rootView;
        this.border = border;
        this.name = name;
    }

    @NonNull
    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding bind(
            @NonNull View rootView) {
        int id = R.id.border;
        // The lookup searches the root's descendants. border is stored as a plain View, so any
        // type is accepted here.
        View border = ViewBindings.findChildViewById(rootView, id);
        if (border != null) {
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                // The root must be a LinearLayout, or the cast throws ClassCastException.
                return new ItemForm2SelectorComponentBottomSheetSectionHeaderBinding(
                        (LinearLayout) rootView, border, name);
            }
        }
        // If border is absent, name is never looked up and the message names border; if only name
        // is absent, it names name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
