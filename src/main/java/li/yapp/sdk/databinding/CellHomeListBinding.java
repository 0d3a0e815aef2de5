/*
 * Binds the home list cell, a RelativeLayout root with one required image view. Both inflate
 * overloads pass the inflated view to bind, which fails with a NullPointerException naming the
 * missing id if the image is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellHomeListBinding implements ViewBinding {
    public final ImageView imageView;
    public final RelativeLayout root;

    public static CellHomeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CellHomeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.cell_home_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.root;
    }

    public CellHomeListBinding(RelativeLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    /**
     * Only one lookup is made, so a failure always reports R.id.image_view.
     */
    public static CellHomeListBinding bind(View view) {
        int viewId = R.id.image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            // The root is cast to RelativeLayout only after the image is found; another root type
            // throws ClassCastException.
            return new CellHomeListBinding((RelativeLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
