/*
 * Holds typed references to the custom_background layout: a FrameLayout root and an ImageView
 * inside it. Both inflate methods build the layout detached, attach it on request, and call bind.
 * bind requires the image view to be present and throws a NullPointerException naming its ID when
 * it is absent. customBackgroundView is the root itself, so it and rootView hold the same object.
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

public final class CustomBackgroundBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView customBackgroundImageView;

  public final FrameLayout customBackgroundView;

  public CustomBackgroundBinding(FrameLayout rootView,
      ImageView customBackgroundImageView, FrameLayout customBackgroundView) {
    this.rootView = rootView;
    this.customBackgroundImageView = customBackgroundImageView;
    this.customBackgroundView = customBackgroundView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CustomBackgroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  public static CustomBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomBackgroundBinding bind(View rootView) {
    // The only child lookup; the exception below is thrown only when it returns null.
    int id = R.id.custom_background_image_view;
    ImageView customBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (customBackgroundImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed because this view is the root; the cast fails if the layout root is not
    // a FrameLayout.
    FrameLayout customBackgroundView = (FrameLayout) rootView;

    return new CustomBackgroundBinding((FrameLayout) rootView, customBackgroundImageView,
        customBackgroundView);
  }
}
