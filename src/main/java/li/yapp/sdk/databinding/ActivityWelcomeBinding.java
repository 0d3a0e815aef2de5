/*
 * Binds the activity_welcome layout: a ConstraintLayout root holding one required
 * FragmentContainerView. The inflate overloads create the views and pass them to bind, which
 * returns a populated instance or throws NullPointerException when the container view is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWelcomeBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Found beneath the root by id in bind; never null in an instance built by bind.
     */
    public final FragmentContainerView welcomeActivityContent;

    public ActivityWelcomeBinding(ConstraintLayout rootView,
            FragmentContainerView welcomeActivityContent) {
        this.rootView = rootView;
        this.welcomeActivityContent = welcomeActivityContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWelcomeBinding bind(View rootView) {
        // Despite its name this int holds the resource id, while welcomeActivityContent1 holds the
        // found view; the id is kept for the error message.
        int welcomeActivityContent = R.id.welcome_activity_content;
        FragmentContainerView welcomeActivityContent1 = ViewBindings.findChildViewById(
                rootView, welcomeActivityContent
        );
        if (welcomeActivityContent1 == null) {
            // Converts the id to a readable package:id/entry name for the exception text.
            String missingId = rootView.getResources().getResourceName(welcomeActivityContent);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to ConstraintLayout last, after the required child is confirmed, so a
        // wrong root type fails here with ClassCastException.
        return new ActivityWelcomeBinding((ConstraintLayout) rootView, welcomeActivityContent1);
    }
}
