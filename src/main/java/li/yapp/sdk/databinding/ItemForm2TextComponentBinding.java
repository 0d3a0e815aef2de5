/*
 * Binds item_form2_text_component, whose root is a single TextView. rootView and text refer to
 * that same view, so bind performs no child lookups and never reports a missing ID.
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

public final class ItemForm2TextComponentBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView text;

    @NonNull
    public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_form2_text_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    public ItemForm2TextComponentBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    public static ItemForm2TextComponentBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so this explicit test turns a null argument into a
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView text = (TextView) rootView;

        // The view fills both slots, making getRoot() and text the same object.
        return new ItemForm2TextComponentBinding(text, text);
    }
}
