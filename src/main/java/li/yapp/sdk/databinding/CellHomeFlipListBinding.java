/*
 * Binds the home flip list cell: a LinearLayout root with an inner container, a margin view, an
 * icon and a text. The inflate overloads delegate to bind, which requires all four children and
 * reports the first missing id by resource name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellHomeFlipListBinding implements ViewBinding {
    public final LinearLayout cellContainer;
    /**
     * Typed as a plain View, so any widget with this id is accepted and no cast can fail for it.
     */
    public final View cellMarginView;
    public final ImageView icon;
    public final LinearLayout root;
    public final TextView text;

    public static CellHomeFlipListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches via addView only on request; a null viewGroup
     * with attachToParent true throws NullPointerException.
     */
    public static CellHomeFlipListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.cell_home_flip_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    public CellHomeFlipListBinding(LinearLayout root, LinearLayout cellContainer, View cellMarginView, ImageView icon, TextView text) {
        this.root = root;
        this.cellContainer = cellContainer;
        this.cellMarginView = cellMarginView;
        this.icon = icon;
        this.text = text;
    }

    /**
     * Order is cell_container, cell_margin_view, icon, text. viewId is overwritten before each
     * lookup, so with icon missing the message names R.id.icon.
     */
    public static CellHomeFlipListBinding bind(View view) {
        int viewId = R.id.cell_container;
        LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (cellContainer != null) {
            viewId = R.id.cell_margin_view;
            // Unlike the other lookups, this result is used without a cast.
            View cellMarginView = ViewBindings.findChildViewById(view, viewId);
            if (cellMarginView != null) {
                viewId = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (icon != null) {
                    viewId = R.id.text;
                    TextView text = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (text != null) {
                        // The root cast happens last, after all children are found.
                        return new CellHomeFlipListBinding((LinearLayout) view, cellContainer, cellMarginView, icon, text);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
