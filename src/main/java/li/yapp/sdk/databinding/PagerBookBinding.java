/*
 * Wraps the pager_book layout, whose single view is an ImageButton that serves both as the root
 * and as imageView. inflate builds the button and hands it to bind, which rejects null and casts
 * it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class PagerBookBinding implements ViewBinding {
  public final ImageButton rootView;

  /**
   * Always the same object as rootView, because bind passes the one button to both constructor
   * parameters.
   */
  public final ImageButton imageView;

  public PagerBookBinding(ImageButton rootView, ImageButton imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public ImageButton getRoot() {
    return rootView;
  }

  public static PagerBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerBookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerBookBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageButton view = (ImageButton) rootView;
    // Throws ClassCastException before this line if the view is not an ImageButton.
    return new PagerBookBinding(view, view);
  }
}
