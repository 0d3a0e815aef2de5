/*
 * Wraps layout grid_weldetor, whose root must be a LinearLayout, and exposes its three ImageViews
 * backgroundImage, badgeImage and stampImage as final fields. Both inflate overloads inflate the
 * layout and pass the root to bind, which finds each image by id and throws if any is absent.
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

public final class GridWeldetorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView stampImage;

  public GridWeldetorBinding(@NonNull LinearLayout root, @NonNull ImageView backgroundImage,
      @NonNull ImageView badgeImage, @NonNull ImageView stampImage) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.badgeImage = badgeImage;
    this.stampImage = stampImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GridWeldetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params; a true attachToParent
   * then calls addView, which needs a non-null parent.
   */
  @NonNull
  public static GridWeldetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.grid_weldetor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up backgroundImage, badgeImage and stampImage in that order; the first missing one ends
   * the search and is named in the exception.
   */
  @NonNull
  public static GridWeldetorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failing lookup, e.g. R.id.badgeImage when backgroundImage
    // exists but badgeImage does not, so stampImage is never searched.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.stampImage;
      ImageView stampImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stampImage == null) {
        break missingId;
      }

      // The root cast runs only after all three images were found.
      return new GridWeldetorBinding((LinearLayout) rootView, backgroundImage, badgeImage,
          stampImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
