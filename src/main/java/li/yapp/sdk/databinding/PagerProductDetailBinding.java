/*
 * Binds the pager_product_detail layout: a FrameLayout root holding one required ImageButton with
 * id image_button. inflate creates the root and passes it to bind. bind either returns a binding
 * with both references set or throws a NullPointerException carrying the missing id's resource
 * name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class PagerProductDetailBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageButton imageButton;

  public PagerProductDetailBinding(FrameLayout rootView, ImageButton imageButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PagerProductDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pager_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerProductDetailBinding bind(View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.image_button;
      // A view with this id that is not an ImageButton makes the cast throw ClassCastException.
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; any other root type throws.
      return new PagerProductDetailBinding((FrameLayout) rootView, imageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
