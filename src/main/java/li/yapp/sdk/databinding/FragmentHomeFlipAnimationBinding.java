/*
 * Binds the fragment_home_flip_animation layout, a RelativeLayout root with an ImageView
 * infoImageView and a JazzyViewPager. inflate builds the tree and delegates to bind. bind finds
 * both children by id and fails with a NullPointerException naming the first one missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

public final class FragmentHomeFlipAnimationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final JazzyViewPager viewPager;

    @NonNull
    public static FragmentHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A true attachToParent adds the root to parent afterwards,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_home_flip_animation, parent, false);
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

    public FragmentHomeFlipAnimationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView infoImageView,
            @NonNull JazzyViewPager viewPager) {
        this.rootView = rootView;
        this.infoImageView = infoImageView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; the code after the labeled block reports it if a
        // break occurs.
        int id;
        missingId: {
            id = R.id.infoImageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The assignment casts to JazzyViewPager, so a view_pager view of another class throws
            // ClassCastException here.
            JazzyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; rootView must be a RelativeLayout or the
            // cast throws.
            return new FragmentHomeFlipAnimationBinding((RelativeLayout) rootView, infoImageView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
