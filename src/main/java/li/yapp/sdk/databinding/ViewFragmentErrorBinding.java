/*
 * Binds an error screen layout rooted at a ConstraintLayout, exposing an action button and two
 * text views for message and title. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds the three children by id in the order btnAction, message, title and stops at
 * the first one missing. It then throws a NullPointerException that carries that view's resource
 * name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ViewFragmentErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button btnAction;

    public final TextView message;

    public final TextView title;

    public ViewFragmentErrorBinding(ConstraintLayout rootView, Button btnAction,
                                    TextView message, TextView title) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.message = message;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent is used and nothing is attached.
     */
    public static ViewFragmentErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewFragmentErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Attachment is done by hand after inflating so that bind always receives the layout's own
        // root rather than the parent, which inflating with attachToRoot true would return. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFragmentErrorBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, and a break leaves id at the failed lookup. For example, a
        // missing title leaves id equal to R.id.title after btnAction and message were found.
        missingId: {
            id = R.id.btnAction;
            Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout here throws ClassCastException if the layout's
            // root has another type.
            return new ViewFragmentErrorBinding((ConstraintLayout) rootView, btnAction, message, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
