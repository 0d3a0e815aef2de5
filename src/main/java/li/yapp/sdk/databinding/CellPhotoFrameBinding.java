/*
 * Inflates or binds the cell_photo_frame layout and keeps final references to its LinearLayout
 * root and to the image, select_border and title views under it. Both inflate overloads finish in
 * bind, which checks image, then select_border, then title, and throws a NullPointerException
 * naming the first id with no view, so bind never returns a partial binding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

/** A {@link ViewBinding} for R.layout.cell_photo_frame. */
public final class CellPhotoFrameBinding implements ViewBinding {
  /** The root view. This view will be used as the root of the inflated hierarchy. */
  public final LinearLayout rootView;

  public final ImageView image;

  /** A reference to the root of the inflated hierarchy. */
  public final LinearLayout rootLayout;

  public final ImageView selectBorder;

  public final TextView title;

  public CellPhotoFrameBinding(
      LinearLayout rootView, ImageView image, LinearLayout rootLayout, ImageView selectBorder,
      TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.rootLayout = rootLayout;
    this.selectBorder = selectBorder;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellPhotoFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellPhotoFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the inflater
    // returns the new root rather than parent. The view is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_photo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellPhotoFrameBinding bind(View rootView) {
    int id;
    // id is set just before each lookup, so a break leaves it holding the missing id that the
    // message below reports.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootLayout is not looked up by id: it is the bound root itself, cast to LinearLayout, so
      // it is the same object as rootView. A root of another type throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.select_border;
      ImageView selectBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectBorder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CellPhotoFrameBinding((LinearLayout) rootView, image, rootLayout, selectBorder,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
