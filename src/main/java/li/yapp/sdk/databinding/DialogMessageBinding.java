/*
 * Holds typed references to the views of the message dialog layout: a root LinearLayout, a title,
 * a message inside a height-limited scroll view, and a container with a negative and a positive
 * button. Both inflate overloads inflate R.layout.dialog_message, attach it to a parent only on
 * request, and hand the root to bind. bind looks up each child by id and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLMaxHeightScrollView;

import androidx.viewbinding.ViewBindings;

public final class DialogMessageBinding {

    public final LinearLayout rootView;

    public final LinearLayout buttonContainer;

    public final TextView message;

    public final Button negativeButton;

    public final Button positiveButton;

    public final YLMaxHeightScrollView scroll;

    public final TextView title;

    public DialogMessageBinding(LinearLayout rootView, LinearLayout buttonContainer,
            TextView message, Button negativeButton, Button positiveButton,
            YLMaxHeightScrollView scroll, TextView title) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.scroll = scroll;
        this.title = title;
    }

    /**
     * Delegates to getRootLayout, so callers wanting a plain View and callers wanting the
     * LinearLayout get the same root.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to resolve against, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root itself rather than
        // the parent; the parent only supplies LayoutParams. When attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMessageBinding bind(View rootView) {
        // Each lookup records its id so the failing one can be named in the exception.
        int id;
        // Each break jumps past the return to the throw below, with id still holding the lookup
        // that failed.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.negative_button;
            Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.scroll;
            YLMaxHeightScrollView scroll = (YLMaxHeightScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new DialogMessageBinding((LinearLayout) rootView, buttonContainer, message, negativeButton,
                    positiveButton, scroll, title);
        }
        // Turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
