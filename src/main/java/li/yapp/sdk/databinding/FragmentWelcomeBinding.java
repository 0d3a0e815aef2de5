/*
 * Binds the welcome layout, a LinearLayout root containing one WebView. inflate builds the tree
 * from fragment_welcome and calls bind. bind finds the WebView by ID and returns a binding, or
 * throws with the ID's resource name when the view is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWelcomeBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * webView
     */
    @NonNull
    public final WebView webView;

    /**
     * root
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public FragmentWelcomeBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachParent) {
        // parent only supplies layout params here; with attachParent true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeBinding bind(@NonNull View rootView) {
        // Resolve the required child view; if missing, it is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new FragmentWelcomeBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
