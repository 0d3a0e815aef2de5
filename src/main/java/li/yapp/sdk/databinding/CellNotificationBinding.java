/*
 * Binds the notification cell: a FrameLayout root with text for title, body and date, an icon and
 * an image, plus the containers around them. Either inflate overload passes the inflated root to
 * bind. bind requires every child and throws on the first missing id, naming it. The root
 * FrameLayout fills two fields, root and cellContainer.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellNotificationBinding implements ViewBinding {
    public final TextView body;
    /**
     * Refers to the same FrameLayout as root; bind passes the inflated view for both.
     */
    public final FrameLayout cellContainer;
    public final LinearLayout contentContainer;
    public final TextView date;
    public final RelativeLayout dateContainer;
    public final ImageView icon;
    public final FrameLayout iconContainer;
    public final ImageView image;
    public final FrameLayout root;
    public final TextView title;

    public static CellNotificationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches only when attachToParent is true. A non-null
     * viewGroup still supplies layout params, and a null viewGroup with attachToParent true throws
     * NullPointerException at addView.
     */
    public static CellNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.cell_notification, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.root;
    }

    public CellNotificationBinding(FrameLayout root, TextView body, FrameLayout cellContainer, LinearLayout contentContainer, TextView date, RelativeLayout dateContainer, ImageView icon, FrameLayout iconContainer, ImageView image, TextView title) {
        this.root = root;
        this.body = body;
        this.cellContainer = cellContainer;
        this.contentContainer = contentContainer;
        this.date = date;
        this.dateContainer = dateContainer;
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.image = image;
        this.title = title;
    }

    /**
     * Lookups go body, content_container, date, date_container, icon, icon_container, image,
     * title, and viewId is updated before each. For example, if icon is found but icon_container
     * is not, the message names R.id.icon_container and image and title are not searched.
     */
    public static CellNotificationBinding bind(View view) {
        int viewId = R.id.body;
        TextView body = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (body != null) {
            // The root is cast only after body is found, so a root that is not a FrameLayout still
            // gives the missing-body message when body is absent, and ClassCastException
            // otherwise.
            FrameLayout cellContainer = (FrameLayout) view;
            viewId = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (contentContainer != null) {
                viewId = R.id.date;
                TextView date = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (date != null) {
                    viewId = R.id.date_container;
                    RelativeLayout dateContainer = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                    if (dateContainer != null) {
                        viewId = R.id.icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, viewId);
                        if (icon != null) {
                            viewId = R.id.icon_container;
                            FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                            if (iconContainer != null) {
                                viewId = R.id.image;
                                ImageView image = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                if (image != null) {
                                    viewId = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (title != null) {
                                        // cellContainer appears twice, filling the root and
                                        // cellContainer parameters.
                                        return new CellNotificationBinding(cellContainer, body, cellContainer, contentContainer, date, dateContainer, icon, iconContainer, image, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup; viewId is then the id that failed, turned into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
