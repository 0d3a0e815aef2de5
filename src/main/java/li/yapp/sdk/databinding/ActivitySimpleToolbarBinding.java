/*
 * Inflates the simple toolbar layout and wraps its root ConstraintLayout, fragment container and
 * toolbar in one holder. bind needs both child views and throws a NullPointerException naming the
 * first one it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySimpleToolbarBinding {
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;

    public static ActivitySimpleToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static ActivitySimpleToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching and is added to viewGroup only when
        // attachToParent is true, so viewGroup must be non-null in that case.
        View view = layoutInflater.inflate(R.layout.activity_simple_toolbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ActivitySimpleToolbarBinding.bind(view);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public ActivitySimpleToolbarBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    public static ActivitySimpleToolbarBinding bind(View view) {
        // id is reused for both lookups so the error names whichever lookup failed. A missing
        // container reports fragment_container, while a found container with no toolbar reports
        // toolbar, because id has already moved on.
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The given view is cast to ConstraintLayout, so bind expects the layout root.
                return new ActivitySimpleToolbarBinding((ConstraintLayout) view, fragmentContainerView, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
