/*
 * Binds a photo collection cell, a LinearLayout root with three required image views, photo_0 to
 * photo_2. The inflate overloads delegate to bind, which checks the three ids in order and throws
 * naming the first one missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellPhotoCollectionBinding implements ViewBinding {
    public final ImageView photo0;
    public final ImageView photo1;
    public final ImageView photo2;
    public final LinearLayout root;

    public static CellPhotoCollectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CellPhotoCollectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.cell_photo_collection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    public CellPhotoCollectionBinding(LinearLayout root, ImageView photo0, ImageView photo1, ImageView photo2) {
        this.root = root;
        this.photo0 = photo0;
        this.photo1 = photo1;
        this.photo2 = photo2;
    }

    /**
     * Lookups go photo_0, photo_1, photo_2. If photo_0 and photo_1 exist but photo_2 does not,
     * viewId is R.id.photo_2 at the throw.
     */
    public static CellPhotoCollectionBinding bind(View view) {
        int viewId = R.id.photo_0;
        ImageView photo0 = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (photo0 != null) {
            viewId = R.id.photo_1;
            ImageView photo1 = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (photo1 != null) {
                viewId = R.id.photo_2;
                ImageView photo2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (photo2 != null) {
                    // The root is cast to LinearLayout only after all three images are found.
                    return new CellPhotoCollectionBinding((LinearLayout) view, photo0, photo1, photo2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
