/*
 * Wraps layout image_button_home_thumbnail_centercrop, with the same shape as the other thumbnail
 * binding: a root LinearLayout and one ImageView with id image. bind looks up only image, and
 * imageContainer is the root cast to LinearLayout, so root and imageContainer always point at the
 * same view.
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

public final class ImageButtonHomeThumbnailCentercropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Not a separate child: bind fills it with the root view, so changes made through it affect
   * root.
   */
  @NonNull
  public final LinearLayout imageContainer;

  public ImageButtonHomeThumbnailCentercropBinding(@NonNull LinearLayout root,
      @NonNull ImageView image, @NonNull LinearLayout imageContainer) {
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
  public static ImageButtonHomeThumbnailCentercropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets the parent only for layout params; addView does the attaching afterwards
   * and fails if attachToParent is true while parent is null.
   */
  @NonNull
  public static ImageButtonHomeThumbnailCentercropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.image_button_home_thumbnail_centercrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonHomeThumbnailCentercropBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, an early exit always reports the image id.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast twice, here and in the return, and both yield the same object.
      LinearLayout imageContainer = (LinearLayout) rootView;

      return new ImageButtonHomeThumbnailCentercropBinding((LinearLayout) rootView, image,
          imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
