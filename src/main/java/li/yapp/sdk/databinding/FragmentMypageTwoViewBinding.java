/*
 * Binds the fragment_mypage_two_view layout: a ConstraintLayout root holding a FrameLayout
 * container and two ComposeViews, mypageBackground and progress. It also holds a plain View
 * spacer, three RelativeLayouts (twoViewContainer, viewContainer1, viewContainer2) and two
 * LinearLayouts. inflate creates the tree and passes it to bind, which looks up all nine children
 * by id in alphabetical order of id name. The binding is constructed only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentMypageTwoViewBinding implements ViewBinding {
    /**
     * Every field is final and assigned once in the constructor, and all ten references come from
     * the same inflated tree.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerView;

    @NonNull
    public final ComposeView mypageBackground;

    @NonNull
    public final ComposeView progress;

    @NonNull
    public final View statusBarSpacer;

    @NonNull
    public final RelativeLayout twoViewContainer;

    @NonNull
    public final LinearLayout view1;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final RelativeLayout viewContainer1;

    @NonNull
    public final RelativeLayout viewContainer2;

    @NonNull
    public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent, so the root keeps no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. attachToParent true adds the root below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_mypage_two_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public FragmentMypageTwoViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout containerView,
            @NonNull ComposeView mypageBackground, @NonNull ComposeView progress, @NonNull View statusBarSpacer,
            @NonNull RelativeLayout twoViewContainer, @NonNull LinearLayout view1, @NonNull LinearLayout view2,
            @NonNull RelativeLayout viewContainer1, @NonNull RelativeLayout viewContainer2) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.mypageBackground = mypageBackground;
        this.progress = progress;
        this.statusBarSpacer = statusBarSpacer;
        this.twoViewContainer = twoViewContainer;
        this.view1 = view1;
        this.view2 = view2;
        this.viewContainer1 = viewContainer1;
        this.viewContainer2 = viewContainer2;
    }

    @NonNull
    public static FragmentMypageTwoViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the failure path can report it.
        int id;
        missingId: {
            id = R.id.container_view;
            FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.mypage_background;
            ComposeView mypageBackground = ViewBindings.findChildViewById(rootView, id);
            if (mypageBackground == null) {
                break missingId;
            }

            id = R.id.progress;
            // progress is also an id in fragment_home_base, but lookups stay within this rootView,
            // so the two do not clash.
            ComposeView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.status_bar_spacer;
            // Typed as View, so any view class with this id passes the assignment; only absence
            // fails.
            View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpacer == null) {
                break missingId;
            }

            id = R.id.two_view_container;
            RelativeLayout twoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (twoViewContainer == null) {
                break missingId;
            }

            id = R.id.view1;
            // view1 and view2 must be LinearLayouts and viewContainer1 and viewContainer2
            // RelativeLayouts, or the assignments throw ClassCastException.
            LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_container1;
            RelativeLayout viewContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer1 == null) {
                break missingId;
            }

            id = R.id.view_container2;
            RelativeLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer2 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches field order.
            // Reordering same-typed parameters such as view1 and view2 would compile but swap the
            // views.
            return new FragmentMypageTwoViewBinding((ConstraintLayout) rootView, containerView, mypageBackground,
                    progress, statusBarSpacer, twoViewContainer, view1, view2, viewContainer1, viewContainer2);
        }
        // Example: if all views are found except view_container2, eight lookups pass and the ninth
        // breaks with id at R.id.view_container2, so the message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
