/*
 * Inflates the preference layout and wraps its root LinearLayout and its content FrameLayout in
 * one holder. bind requires the content view and otherwise throws a NullPointerException that
 * names the missing resource.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPreferenceBinding {
    public final FrameLayout content;
    public final LinearLayout rootView;

    public static ActivityPreferenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static ActivityPreferenceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached and added by hand only when attachToParent is true, so
        // viewGroup may be null only when attachToParent is false.
        View view = layoutInflater.inflate(R.layout.activity_preference, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ActivityPreferenceBinding.bind(view);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public ActivityPreferenceBinding(LinearLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    public static ActivityPreferenceBinding bind(View view) {
        int id = R.id.content;
        FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (contentView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // bind casts the given view itself to LinearLayout, so the view passed in must be the
        // layout's root.
        return new ActivityPreferenceBinding((LinearLayout) view, contentView);
    }
}
