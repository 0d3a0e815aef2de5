/*
 * Binds the fragment_navigation layout, a CoordinatorLayout root containing a
 * FragmentContainerView. bind looks up only navigation_fragment_content and throws if it is
 * absent. rootCoordinatorLayout is taken from the root rather than looked up, so it and rootView
 * are one object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentNavigationBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FragmentContainerView navigationFragmentContent;

    /**
     * Same instance as rootView, so changes made through either field affect the one view.
     */
    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Created unattached; attachToParent true adds it to parent afterwards and requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public FragmentNavigationBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FragmentContainerView navigationFragmentContent,
            @NonNull CoordinatorLayout rootCoordinatorLayout) {
        this.rootView = rootView;
        this.navigationFragmentContent = navigationFragmentContent;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View rootView) {
        // Only one lookup can fail, so a thrown exception always names
        // navigation_fragment_content.
        int id;
        missingId: {
            id = R.id.navigation_fragment_content;
            FragmentContainerView navigationFragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (navigationFragmentContent == null) {
                break missingId;
            }

            // The root view itself is the coordinator layout.
            CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

            // Both casts act on the same object. A root that is not a CoordinatorLayout throws
            // ClassCastException on the cast above, before this call.
            return new FragmentNavigationBinding((CoordinatorLayout) rootView, navigationFragmentContent,
                    rootCoordinatorLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
