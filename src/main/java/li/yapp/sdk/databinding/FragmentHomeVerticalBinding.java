/*
 * Binds the fragment_home_vertical layout, a RelativeLayout root whose one required child is a
 * ViewAnimator with id view_animator. inflate builds the tree and defers to bind. bind constructs
 * the binding only when that child exists and otherwise throws a NullPointerException naming its
 * id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeVerticalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ViewAnimator viewAnimator;

    @NonNull
    public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the root is added to parent after inflation, so parent must not
        // be null.
        View root = inflater.inflate(R.layout.fragment_home_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public FragmentHomeVerticalBinding(@NonNull RelativeLayout rootView, @NonNull ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.viewAnimator = viewAnimator;
    }

    @NonNull
    public static FragmentHomeVerticalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_animator;
            // A missing view comes back as null and is turned into the exception below.
            ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
            if (viewAnimator == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentHomeVerticalBinding((RelativeLayout) rootView, viewAnimator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
