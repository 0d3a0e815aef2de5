/*
 * Binds item_form2_list_header, whose root is itself a TextView. rootView and pageTitle both refer
 * to that one view, so bind makes no child lookups and can never report a missing ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2ListHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView pageTitle;

    @NonNull
    public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_form2_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    public ItemForm2ListHeaderBinding(@NonNull TextView rootView, @NonNull TextView pageTitle) {
        this.rootView = rootView;
        this.pageTitle = pageTitle;
    }

    @NonNull
    public static ItemForm2ListHeaderBinding bind(@NonNull View rootView) {
        // The explicit check runs because @NonNull is not enforced at runtime. A null argument
        // throws NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView pageTitle = (TextView) rootView;

        // The same view is passed twice, making getRoot() and pageTitle identical.
        return new ItemForm2ListHeaderBinding(pageTitle, pageTitle);
    }
}
