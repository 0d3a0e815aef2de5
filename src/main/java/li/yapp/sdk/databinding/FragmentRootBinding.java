/*
 * Holds direct references to the views of the fragment_root layout, so callers need no repeated ID
 * lookups. Both inflate overloads end in bind, and a caller can also hand bind a view it has
 * already inflated. bind checks that the content_fragment child exists and uses the root view
 * itself as the CoordinatorLayout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRootBinding {

    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final FrameLayout contentFragment;

    /**
     * root and rootCoordinatorLayout are separate parameters, but bind passes the same view object
     * for both.
     */
    public FragmentRootBinding(@NonNull CoordinatorLayout root, @NonNull FrameLayout contentFragment,
            @NonNull CoordinatorLayout rootCoordinatorLayout) {
        this.root = root;
        this.contentFragment = contentFragment;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
    }

    @NonNull
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootCoordinatorLayout();
    }


    @NonNull
    public CoordinatorLayout getRootCoordinatorLayout() {
        return root;
    }

    @NonNull
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and, if asked, added afterwards with addView,
        // so attaching is a separate step from inflation.
        View root = inflater.inflate(R.layout.fragment_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRootBinding bind(@NonNull View rootView) {

        // Required views
        int mEntryId = R.id.content_fragment;
        // findChildViewById searches the children of rootView for content_fragment. A null result
        // means the layout lacks that view, and the error names the resource rather than giving
        // its number.
        FrameLayout contentFragment = (FrameLayout) ViewBindings.findChildViewById(rootView
                , mEntryId);
        if (contentFragment == null) {
            String missingId = rootView.getResources().getResourceName(mEntryId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root of the inflated view is not a
        // CoordinatorLayout.
        CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

        return new FragmentRootBinding((CoordinatorLayout)rootView
            , contentFragment, rootCoordinatorLayout
            );
    }
}
