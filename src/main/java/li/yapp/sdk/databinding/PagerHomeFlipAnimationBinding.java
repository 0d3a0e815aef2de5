/*
 * Binds the pager_home_flip_animation layout, which has a LinearLayout root and one required
 * ImageView with id image_view. Both inflate overloads end in bind. bind resolves the child and
 * either returns a complete binding or throws a NullPointerException whose message carries the
 * resource name of the missing id.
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

public final class PagerHomeFlipAnimationBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public PagerHomeFlipAnimationBinding(LinearLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PagerHomeFlipAnimationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerHomeFlipAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params from parent without
    // being added yet; the optional addView follows.
    View root = inflater.inflate(R.layout.pager_home_flip_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerHomeFlipAnimationBinding bind(View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.image_view;
      // A view with this id that is not an ImageView makes the cast throw instead of reaching the
      // null check.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PagerHomeFlipAnimationBinding((LinearLayout) rootView, imageView);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
