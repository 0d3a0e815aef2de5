package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_fragment layout that holds direct references to its children and
 * the bindings of its included layouts.
 */
public final class ActivityFragmentBinding {
    public final LinearLayout contentContainer;
    public final FrameLayout content;
    public final CustomBackgroundBinding customBackgroundView;
    public final LinearLayout navigationBar;
    public final NavigationBarBinding navigationBarLayout;
    public final FrameLayout navigationBarPadding;
    public final FrameLayout rootView;

    public ActivityFragmentBinding(FrameLayout rootView, FrameLayout content, LinearLayout contentContainer, CustomBackgroundBinding customBackgroundView, LinearLayout navigationBar, NavigationBarBinding navigationBarLayout, FrameLayout navigationBarPadding) {
        this.rootView = rootView;
        this.content = content;
        this.contentContainer = contentContainer;
        this.customBackgroundView = customBackgroundView;
        this.navigationBar = navigationBar;
        this.navigationBarLayout = navigationBarLayout;
        this.navigationBarPadding = navigationBarPadding;
    }

    public static ActivityFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so layout params from a container are not applied to the
        // root.
        return inflate(inflater, null, false);
    }

    public static ActivityFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false and the view is added by hand, so bind() receives the
        // inflated root itself and not the parent.
        View root = inflater.inflate(R.layout.activity_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in order; the first missing one stops the search and is named
     * in the exception.
     */
    public static ActivityFragmentBinding bind(View rootView) {
        // id is updated before each lookup so that on failure it holds the resource id of the view
        // that was not found.
        int id = R.id.content;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                id = R.id.custom_background_view;
                View customBackgroundView = ViewBindings.findChildViewById(rootView, id);
                if (customBackgroundView != null) {
                    CustomBackgroundBinding binding_customBackgroundView = CustomBackgroundBinding.bind(customBackgroundView);
                    id = R.id.navigation_bar;
                    LinearLayout navigationBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (navigationBar != null) {
                        id = R.id.navigation_bar_layout;
                        View navigationBarLayout = ViewBindings.findChildViewById(rootView, id);
                        if (navigationBarLayout != null) {
                            NavigationBarBinding binding_navigationBarLayout = NavigationBarBinding.bind(navigationBarLayout);
                            id = R.id.navigation_bar_padding;
                            FrameLayout navigationBarPadding = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (navigationBarPadding != null) {
                                // The root must be a FrameLayout; any other root type fails this
                                // cast with a ClassCastException.
                                return new ActivityFragmentBinding((FrameLayout) rootView, content, contentContainer, binding_customBackgroundView, navigationBar, binding_navigationBarLayout, navigationBarPadding);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the resource name, not the raw id, so the missing view can be found in the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
