/*
 * Gives a pager page typed access to its zoomable image view. inflate inflates with the parent so
 * the root gets LayoutParams, adds the root itself only when asked, and then hands it to bind.
 * bind finds item_image and casts the root to FrameLayout. Unlike the other bindings, its
 * constructor and rootView field are public.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.view.customview.YLExpandGestureImageView;

/**
 * Binding for pager_ec_connect_image: one zoomable product image, item_image, under a FrameLayout
 * root.
 */
public final class PagerEcConnectImageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final YLExpandGestureImageView itemImage;

  /**
   * Because this is public, a binding can be built without the lookup in bind, and then nothing
   * checks the views.
   */
  public PagerEcConnectImageBinding(FrameLayout rootView, YLExpandGestureImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PagerEcConnectImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerEcConnectImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_ec_connect_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerEcConnectImageBinding bind(View rootView) {
    // findChildViewById searches only below rootView. A missing view ends in a
    // NullPointerException that carries the id's resource name.
    int id = R.id.item_image;
    YLExpandGestureImageView itemImage =
        (YLExpandGestureImageView) ViewBindings.findChildViewById(rootView, id);
    if (itemImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, because it is cast here.
    return new PagerEcConnectImageBinding((FrameLayout) rootView, itemImage);
  }
}
