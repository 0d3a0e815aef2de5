/*
 * Inflates or binds the cell_photo_list layout, holding its ConstraintLayout root plus the icon
 * and text views. inflate always routes through bind, which requires both children and reports the
 * first absent one by its resource name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

/** A {@link ViewBinding} for R.layout.cell_photo_list. */
public final class CellPhotoListBinding implements ViewBinding {
  /** The root view. This view will be used as the root of the inflated hierarchy. */
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView text;

  public CellPhotoListBinding(
      ConstraintLayout rootView, ImageView icon, TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellPhotoListBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static CellPhotoListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params; the explicit
    // addView follows only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.cell_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellPhotoListBinding bind(View rootView) {
    int id;
    // Lookups run icon then text, so if both are absent the error names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so binding a view of another type throws
      // ClassCastException after both children were found.
      return new CellPhotoListBinding((ConstraintLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
