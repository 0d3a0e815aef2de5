/*
 * Binds the tab web view layout: a ConstraintLayout root, a FragmentContainerView for a child
 * fragment and a ComposeView toolbar. inflate builds the tree from fragment_tab_web_view and calls
 * bind. bind takes the root itself as base, looks up the two children, and either returns an
 * instance or throws naming the first missing one. In instances from bind, rootView and base refer
 * to the same object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTabWebViewBinding implements ViewBinding {

    /**
     * Same object as base when the binding is built through bind.
     */
    public final ConstraintLayout rootView;

    /**
     * root
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * base
     */
    @NonNull
    public final ConstraintLayout base;

    /**
     * custom_detail_fragment
     */
    @NonNull
    public final FragmentContainerView customDetailFragment;

    /**
     * toolbar
     */
    @NonNull
    public final ComposeView toolbar;

    /**
     * The constructor stores rootView and base separately, though bind passes one view for both.
     */
    public FragmentTabWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout base,
                                     @NonNull FragmentContainerView customDetailFragment,
                                     @NonNull ComposeView toolbar) {
        this.rootView = rootView;
        this.base = base;
        this.customDetailFragment = customDetailFragment;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params from a container and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachParent) {
        // parent only supplies layout params here; with attachParent true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_tab_web_view, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabWebViewBinding bind(@NonNull View rootView) {
        // The root layout doubles as the "base" view.
        ConstraintLayout base = (ConstraintLayout) rootView;
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        // Only the two children need an ID lookup; base came from the cast above, which throws
        // ClassCastException if the root is not a ConstraintLayout.
        missingId:
        {
            id = R.id.custom_detail_fragment;
            FragmentContainerView customDetailFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (customDetailFragment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentTabWebViewBinding(base, base, customDetailFragment, toolbar);
        }
        // id names custom_detail_fragment or toolbar, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
