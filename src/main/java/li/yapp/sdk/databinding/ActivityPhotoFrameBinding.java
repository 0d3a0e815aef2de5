/*
 * Wraps the photo frame activity layout: a FrameLayout root with a single fragment container.
 * inflate produces the views and passes the root to bind. bind requires the container and wraps
 * both views in this object. Callers reach the container through photoFrameFragmentContainer and
 * the root through getRoot.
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

public final class ActivityPhotoFrameBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView photoFrameFragmentContainer;

    @NonNull
    public final FrameLayout rootView;

    public ActivityPhotoFrameBinding(
        @NonNull FrameLayout frameLayout,
        @NonNull FragmentContainerView fragmentContainerView
    ) {
        this.rootView = frameLayout;
        this.photoFrameFragmentContainer = fragmentContainerView;
    }

    @NonNull
    public static ActivityPhotoFrameBinding bind(@NonNull View view) {
        // With only one required child, a null lookup always reports
        // photo_frame_fragment_container in the exception.
        int id = R.id.photo_frame_fragment_container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            // A root of any type other than FrameLayout fails this cast with ClassCastException.
            return new ActivityPhotoFrameBinding((FrameLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent, so nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching is a separate step below and needs
        // viewGroup non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_photo_frame, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
