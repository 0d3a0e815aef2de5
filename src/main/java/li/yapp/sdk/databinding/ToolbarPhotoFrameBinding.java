/*
 * Wraps the toolbar_photo_frame layout, a single CardView that is both root and toolbar. inflate
 * builds it and passes it to bind, which rejects null and casts without looking up children.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarPhotoFrameBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Always the same instance as rootView, because bind passes one CardView to both fields.
   */
  public final CardView toolbar;

  public ToolbarPhotoFrameBinding(CardView rootView, CardView toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ToolbarPhotoFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarPhotoFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_photo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarPhotoFrameBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CardView.
    CardView view = (CardView) rootView;
    return new ToolbarPhotoFrameBinding(view, view);
  }
}
