/*
 * Wraps layout image_button_home_thumbnail, exposing the root LinearLayout and the ImageView with
 * id image. bind searches only for that one id; imageContainer is not looked up but is the root
 * itself, so root and imageContainer always refer to the same object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ImageButtonHomeThumbnailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Same object as root, set by bind from the root view rather than found by id.
   */
  @NonNull
  public final LinearLayout imageContainer;

  public ImageButtonHomeThumbnailBinding(@NonNull LinearLayout root, @NonNull ImageView image,
      @NonNull LinearLayout imageContainer) {
    this.root = root;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageButtonHomeThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; attaching is a separate addView call,
   * so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ImageButtonHomeThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.image_button_home_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonHomeThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // Only R.id.image can be missing, so when the block is left early id always names image in the
    // exception.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails with
      // ClassCastException after the image lookup has already succeeded.
      LinearLayout imageContainer = (LinearLayout) rootView;

      return new ImageButtonHomeThumbnailBinding((LinearLayout) rootView, image, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
