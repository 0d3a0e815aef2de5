/*
 * Binds the pager_photo_asset layout: a FrameLayout root with a single required ImageView,
 * image_view. inflate creates the root and always passes it to bind. bind resolves the child and
 * returns the binding, or throws a NullPointerException naming the absent id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class PagerPhotoAssetBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView imageView;

  public PagerPhotoAssetBinding(FrameLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PagerPhotoAssetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerPhotoAssetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied after inflating through an explicit addView, so a true flag with a
    // null parent cannot work.
    View root = inflater.inflate(R.layout.pager_photo_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerPhotoAssetBinding bind(View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.image_view;
      // The cast throws ClassCastException if image_view resolves to a view that is not an
      // ImageView.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting the root assumes the layout root is a FrameLayout.
      return new PagerPhotoAssetBinding((FrameLayout) rootView, imageView);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
