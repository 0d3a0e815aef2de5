/*
 * Wraps the Amazon Pay activity layout, whose only bound view is its ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the root to bind, which wraps it without any child
 * lookups.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAmazonPayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ActivityAmazonPayBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ActivityAmazonPayBinding bind(@NonNull View view) {
        // No children are required, so the only check is that the view itself is not null; a root
        // that is not a ConstraintLayout fails the cast.
        if (view != null) {
            return new ActivityAmazonPayBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityAmazonPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAmazonPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; adding to it happens below when
        // attachToParent is set, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_amazon_pay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
