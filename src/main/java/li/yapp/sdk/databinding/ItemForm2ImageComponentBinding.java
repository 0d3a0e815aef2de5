/*
 * Wraps layout item_form2_image_component: a root LinearLayout plus an ImageView with id image.
 * bind looks up only image and reuses the root as linearLayout, so root and linearLayout always
 * hold the same object.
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

public final class ItemForm2ImageComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Same view as root, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  public ItemForm2ImageComponentBinding(@NonNull LinearLayout root, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout) {
    this.root = root;
    this.image = image;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater so it can produce layout params; addView then attaches if
   * asked, which needs parent to be non-null.
   */
  @NonNull
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.item_form2_image_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForm2ImageComponentBinding bind(@NonNull View rootView) {
    int id;
    // image is the only id searched, so the exception path always names it.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException only after image
      // was found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new ItemForm2ImageComponentBinding((LinearLayout) rootView, image, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
