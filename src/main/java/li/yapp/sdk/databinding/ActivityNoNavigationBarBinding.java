/*
 * Wraps the no-navigation-bar activity layout: a FrameLayout root with a custom background and a
 * fragment container. bind finds the background view and wraps it in its own
 * CustomBackgroundBinding, then finds the container; both must exist. The inflate overloads
 * inflate the layout and route the root through bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNoNavigationBarBinding implements ViewBinding {

    /**
     * This is a nested binding object rather than a view, built by CustomBackgroundBinding.bind
     * from the child found under custom_background_view.
     */
    @NonNull
    public final CustomBackgroundBinding customBackgroundView;

    @NonNull
    public final FragmentContainerView noNavigationBarActivityContent;

    @NonNull
    public final FrameLayout rootView;

    public ActivityNoNavigationBarBinding(
        @NonNull FrameLayout frameLayout,
        @NonNull CustomBackgroundBinding customBackgroundBinding,
        @NonNull FragmentContainerView fragmentContainerView
    ) {
        this.rootView = frameLayout;
        this.customBackgroundView = customBackgroundBinding;
        this.noNavigationBarActivityContent = fragmentContainerView;
    }

    @NonNull
    public static ActivityNoNavigationBarBinding bind(@NonNull View view) {
        int id = R.id.custom_background_view;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            // The nested binding is built before the content lookup, so a missing content
            // container still throws after this call has run.
            CustomBackgroundBinding bind = CustomBackgroundBinding.bind(findChildViewById);
            // The content id is kept in its own variable and copied into id only on failure, so
            // the message names whichever lookup failed. That is custom_background_view if the
            // background is absent, otherwise no_navigation_bar_activity_content.
            int contentId = R.id.no_navigation_bar_activity_content;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, contentId);
            if (fragmentContainerView != null) {
                // The root is cast to FrameLayout, so a root of another type throws
                // ClassCastException.
                return new ActivityNoNavigationBarBinding((FrameLayout) view, bind, fragmentContainerView);
            }
            id = contentId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityNoNavigationBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNoNavigationBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root itself; attaching, if requested,
        // happens below and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_no_navigation_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
