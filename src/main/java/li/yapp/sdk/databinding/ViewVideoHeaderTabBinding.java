/*
 * Binds a video header tab layout whose root is a FrameLayout holding an image button, two content
 * tab buttons, a label, a ConstraintLayout of counts and a LinearLayout segment. inflate builds
 * the layout detached, optionally adds it to parent, then passes the root to bind, which resolves
 * each child by id. The root is also exposed as videoTab, so rootView and videoTab refer to the
 * same view. Lookups run in field order, and the first missing id is reported by its resource name
 * in a NullPointerException.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ViewVideoHeaderTabBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageButton btn;

    public final Button contentTabButton1;

    public final Button contentTabButton2;

    public final TextView label;

    /**
     * Same object as rootView, because bind assigns the root view to both fields.
     */
    public final FrameLayout videoTab;

    public final ConstraintLayout videoTabCounts;

    public final LinearLayout videoTabSegment;

    public ViewVideoHeaderTabBinding(FrameLayout rootView, ImageButton btn,
                                     Button contentTabButton1, Button contentTabButton2,
                                     TextView label, FrameLayout videoTab,
                                     ConstraintLayout videoTabCounts,
                                     LinearLayout videoTabSegment) {
        this.rootView = rootView;
        this.btn = btn;
        this.contentTabButton1 = contentTabButton1;
        this.contentTabButton2 = contentTabButton2;
        this.label = label;
        this.videoTab = videoTab;
        this.videoTabCounts = videoTabCounts;
        this.videoTabSegment = videoTabSegment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewVideoHeaderTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVideoHeaderTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Detached inflation keeps the layout's own root as the value passed to bind; inflating
        // with attachToRoot true would return parent instead. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_video_header_tab, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVideoHeaderTabBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks to the throw with id set to that lookup. For example, if label
        // is missing, id is R.id.label, and btn and both tab buttons were already found.
        missingId: {
            id = R.id.btn;
            ImageButton btn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.content_tab_button1;
            Button contentTabButton1 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (contentTabButton1 == null) {
                break missingId;
            }

            id = R.id.content_tab_button2;
            Button contentTabButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (contentTabButton2 == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // There is no lookup for videoTab because it is the root itself, so this step cannot
            // fail and leaves id unchanged. It throws ClassCastException if the root is not a
            // FrameLayout.
            FrameLayout videoTab = (FrameLayout) rootView;

            id = R.id.video_tab_counts;
            ConstraintLayout videoTabCounts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoTabCounts == null) {
                break missingId;
            }

            id = R.id.video_tab_segment;
            LinearLayout videoTabSegment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoTabSegment == null) {
                break missingId;
            }

            // The root is cast a second time here for the rootView field, giving the same object
            // as videoTab.
            return new ViewVideoHeaderTabBinding((FrameLayout) rootView, btn, contentTabButton1, contentTabButton2,
                    label, videoTab, videoTabCounts, videoTabSegment);
        }
        // Resolves the id of the failed lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
