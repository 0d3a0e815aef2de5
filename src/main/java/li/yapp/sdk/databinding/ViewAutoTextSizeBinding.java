/*
 * Wraps a layout whose only view is its root, an AppCompatTextView, and exposes that view through
 * getRoot. Both inflate and bind end in bind, which checks for null and casts.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ViewAutoTextSizeBinding implements ViewBinding {
    public final AppCompatTextView rootView;

    public ViewAutoTextSizeBinding(AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static ViewAutoTextSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAutoTextSizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true, so parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.view_auto_text_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAutoTextSizeBinding bind(View rootView) {
        // Without this check a null root would be cast and stored silently, since casting null
        // does not throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an AppCompatTextView.
        return new ViewAutoTextSizeBinding((AppCompatTextView) rootView);
    }
}
