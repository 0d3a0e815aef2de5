/*
 * Wraps the full-screen point card activity layout: a ConstraintLayout root with a fragment
 * container and a toolbar. bind looks up the container and then the toolbar, and builds the
 * binding only when both exist. The inflate overloads inflate the layout and pass its root to
 * bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPointcardFullscreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is declared after rootView, and the constructor also takes the root first, then
     * this container, then the toolbar.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    public ActivityPointcardFullscreenBinding(
        @NonNull ConstraintLayout constraintLayout,
        @NonNull FragmentContainerView fragmentContainerView,
        @NonNull Toolbar toolbar
    ) {
        this.rootView = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPointcardFullscreenBinding bind(@NonNull View view) {
        // id is reassigned before the toolbar lookup, so a missing container reports
        // fragment_container and a missing toolbar reports toolbar.
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new ActivityPointcardFullscreenBinding((ConstraintLayout) view, fragmentContainerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPointcardFullscreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPointcardFullscreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_pointcard_fullscreen, viewGroup, false);
        // addView needs a non-null viewGroup whenever attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
