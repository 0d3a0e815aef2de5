/*
 * Holds typed references to a toolbar layout whose root is a LinearLayout with three image buttons
 * for mail, telephone and URI. Both inflate overloads build the view tree and pass its root to
 * bind, and callers with an existing view can call bind directly. bind looks up each button by id
 * and stops at the first one it cannot find, throwing a NullPointerException that names that
 * view's resource. The root is stored twice, as rootView and as toolbar, because bind uses the
 * root view itself as the toolbar.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarShopDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Same object as rootView, because bind assigns the root view to both fields.
     */
    public final LinearLayout toolbar;

    public final ImageButton toolbarMailButton;

    public final ImageButton toolbarTelButton;

    public final ImageButton toolbarUriButton;

    public ToolbarShopDetailBinding(LinearLayout rootView, LinearLayout toolbar,
                                    ImageButton toolbarMailButton, ImageButton toolbarTelButton,
                                    ImageButton toolbarUriButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarMailButton = toolbarMailButton;
        this.toolbarTelButton = toolbarTelButton;
        this.toolbarUriButton = toolbarUriButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static ToolbarShopDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarShopDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The view is always inflated detached and is added afterwards only when attachToParent is
        // true, so parent must then be non-null. Passing parent still lets the inflater use it to
        // build the root's layout params.
        View root = inflater.inflate(R.layout.toolbar_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a LinearLayout or a found view is not an
     * ImageButton.
     */
    public static ToolbarShopDetailBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves this labeled block, skips the return and falls through to the throw, with
        // id still holding the failed lookup. For example, if the tel button is absent, the mail
        // lookup has succeeded and id is R.id.toolbar_tel_button.
        missingId: {
            LinearLayout toolbar = (LinearLayout) rootView;

            id = R.id.toolbar_mail_button;
            ImageButton toolbarMailButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarMailButton == null) {
                break missingId;
            }

            id = R.id.toolbar_tel_button;
            ImageButton toolbarTelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTelButton == null) {
                break missingId;
            }

            id = R.id.toolbar_uri_button;
            ImageButton toolbarUriButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarUriButton == null) {
                break missingId;
            }

            return new ToolbarShopDetailBinding((LinearLayout) rootView, toolbar, toolbarMailButton, toolbarTelButton,
                    toolbarUriButton);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
