/*
 * Wraps the AR activity layout: a LinearLayout root holding one fragment container. inflate turns
 * the layout into views and passes the root to bind. bind finds the container by id and throws if
 * it is absent. The binding then exposes the container and the root through its final field and
 * getRoot.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityArcoreBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView arcoreActivityContent;

    @NonNull
    public final LinearLayout rootView;

    public ActivityArcoreBinding(
        @NonNull LinearLayout linearLayout,
        @NonNull FragmentContainerView fragmentContainerView
    ) {
        this.rootView = linearLayout;
        this.arcoreActivityContent = fragmentContainerView;
    }

    @NonNull
    public static ActivityArcoreBinding bind(@NonNull View view) {
        // There is a single lookup here; if it returns null, the exception message names
        // arcore_activity_content via getResourceName.
        int id = R.id.arcore_activity_content;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityArcoreBinding((LinearLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityArcoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityArcoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_arcore, viewGroup, false);
        // With attachToParent true the viewGroup must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
