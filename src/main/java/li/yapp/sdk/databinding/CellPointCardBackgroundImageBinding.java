/*
 * Inflates or binds the cell_point_card_background_image layout, exposing its ConstraintLayout
 * root and its one required child, the background_image ImageView. Both inflate overloads delegate
 * to bind, which throws a NullPointerException naming background_image when that view is not
 * found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

/** A {@link ViewBinding} for R.layout.cell_point_card_background_image. */
public final class CellPointCardBackgroundImageBinding implements ViewBinding {
  /** The root view. This view will be used as the root of the inflated hierarchy. */
  public final ConstraintLayout rootView;

  public final ImageView backgroundImage;

  public CellPointCardBackgroundImageBinding(ConstraintLayout rootView, ImageView backgroundImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellPointCardBackgroundImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellPointCardBackgroundImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.cell_point_card_background_image, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellPointCardBackgroundImageBinding bind(View rootView) {
    int id;
    // A single lookup guards this block, so a break always means background_image is missing.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new CellPointCardBackgroundImageBinding((ConstraintLayout) rootView, backgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
