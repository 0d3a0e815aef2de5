/*
 * Holds a home flip thumbnail cell whose layout exposes no child views, so the binding keeps only
 * the root LinearLayout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellHomeFlipThumbnailBinding implements ViewBinding {
    public final LinearLayout root;

    public static CellHomeFlipThumbnailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CellHomeFlipThumbnailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.cell_home_flip_thumbnail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    public CellHomeFlipThumbnailBinding(LinearLayout root) {
        this.root = root;
    }

    /**
     * No child lookups are needed, so the only check is on the view itself. A null view throws
     * NullPointerException with the message rootView, and a non-LinearLayout throws
     * ClassCastException at the cast.
     */
    public static CellHomeFlipThumbnailBinding bind(View view) {
        if (view != null) {
            return new CellHomeFlipThumbnailBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
