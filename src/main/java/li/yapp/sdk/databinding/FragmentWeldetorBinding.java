/*
 * Binds the fragment_weldetor layout: a LinearLayout root with header, title, main, grid and
 * footer sections, exposed as typed containers, image views, text views and a GridView. inflate
 * builds the tree and calls bind. bind resolves eleven children in alphabetical field order and
 * constructs the binding only when all are found. On the first missing child, bind throws
 * NullPointerException naming its resource, so no partly filled binding is returned.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWeldetorBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the given view to LinearLayout.
     */
    public final LinearLayout rootView;

    public final FrameLayout footerContainer;

    public final ImageView footerImage;

    public final TextView footerText;

    /**
     * gridContainer is a ConstraintLayout, while the root and the other containers are
     * LinearLayout, FrameLayout or RelativeLayout; bind casts each view to its declared type.
     */
    public final ConstraintLayout gridContainer;

    public final GridView gridView;

    /**
     * headerContainer
     */
    @NonNull
    public final RelativeLayout headerContainer;

    /**
     * mainContainer and titleContainer are LinearLayouts like the root, but they are separate
     * views found by ID.
     */
    public final LinearLayout mainContainer;

    public final TextView summaryText;

    public final LinearLayout titleContainer;

    public final ImageView titleImage;

    public final TextView titleText;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The twelve parameters are matched by position and several share a type (TextView, ImageView,
     * LinearLayout), so swapping two still compiles but binds the wrong views.
     */
    public FragmentWeldetorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout footerContainer,
                                    @NonNull ImageView footerImage, @NonNull TextView footerText,
                                    @NonNull ConstraintLayout gridContainer, @NonNull GridView gridView,
                                    @NonNull RelativeLayout headerContainer, @NonNull LinearLayout mainContainer,
                                    @NonNull TextView summaryText, @NonNull LinearLayout titleContainer,
                                    @NonNull ImageView titleImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.footerContainer = footerContainer;
        this.footerImage = footerImage;
        this.footerText = footerText;
        this.gridContainer = gridContainer;
        this.gridView = gridView;
        this.headerContainer = headerContainer;
        this.mainContainer = mainContainer;
        this.summaryText = summaryText;
        this.titleContainer = titleContainer;
        this.titleImage = titleImage;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentWeldetorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeldetorBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachParent) {
        // With attachToRoot false, parent only supplies layout params; addView below needs a
        // non-null parent when attachParent is true.
        View root = inflater.inflate(R.layout.fragment_weldetor, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeldetorBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before each of the eleven lookups; for example, if only gridView is
        // absent, the three footer lookups and gridContainer succeed and the fifth lookup breaks
        // with id equal to R.id.gridView.
        missingId:
        {
            id = R.id.footerContainer;
            FrameLayout footerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.footerImage;
            ImageView footerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (footerImage == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.gridContainer;
            ConstraintLayout gridContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (gridContainer == null) {
                break missingId;
            }

            id = R.id.gridView;
            GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // headerContainer is the only child resolved as a RelativeLayout.
            id = R.id.headerContainer;
            RelativeLayout headerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.summaryText;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.titleImage;
            ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root cast needs a LinearLayout.
            return new FragmentWeldetorBinding((LinearLayout) rootView, footerContainer, footerImage,
                    footerText, gridContainer, gridView, headerContainer, mainContainer, summaryText,
                    titleContainer, titleImage, titleText);
        }
        // getResourceName gives the package-qualified name, which the message appends to its fixed
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
