/*
 * Binds the activity_splash layout, whose FrameLayout root holds one required ProgressBar; inflate
 * ends in bind, which either returns a complete instance or throws.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ProgressBar progressBar;

    public ActivitySplashBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's own FrameLayout; attaching, if
        // requested, happens by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        // With only one required view no labeled block is needed; the id is already at hand for
        // the error message.
        if (progressBar == null) {
            // getResourceName gives a package:id/entry name, so the message names the view rather
            // than a bare integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The FrameLayout cast runs only after the lookup succeeds, so a missing progress bar is
        // reported before a wrong root type would be.
        return new ActivitySplashBinding((FrameLayout) rootView, progressBar);
    }
}
