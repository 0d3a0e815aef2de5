/*
 * Inflates or binds the cell_pr_search layout, holding its ConstraintLayout root, a border view, a
 * SelectableRoundedImageView and a title. bind tries border, image and title in order and throws a
 * NullPointerException with the first missing id's resource name. cellPrSearchContainer is the
 * root itself, not a lookup.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

/** A {@link ViewBinding} for R.layout.cell_pr_search. */
public final class CellPrSearchBinding implements ViewBinding {
  /** The root view. This view will be used as the root of the inflated hierarchy. */
  public final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so no cast limits which view type may carry this id.
   */
  public final View border;

  /** A reference to the root of the inflated hierarchy. */
  public final ConstraintLayout cellPrSearchContainer;

  public final SelectableRoundedImageView image;

  public final TextView title;

  public CellPrSearchBinding(ConstraintLayout rootView, View border,
      ConstraintLayout cellPrSearchContainer, SelectableRoundedImageView image, TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.cellPrSearchContainer = cellPrSearchContainer;
    this.image = image;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellPrSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellPrSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here so that inflate returns the new root rather than parent. The add
    // below runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_pr_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellPrSearchBinding bind(View rootView) {
    int id;
    // Each id is assigned just before its lookup, so after a break id names the first view that
    // was not found.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // This is the same object as rootView. A root of another type throws ClassCastException
      // here, after border has passed and before image is checked.
      ConstraintLayout cellPrSearchContainer = (ConstraintLayout) rootView;

      id = R.id.image;
      SelectableRoundedImageView image =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CellPrSearchBinding((ConstraintLayout) rootView, border, cellPrSearchContainer,
          image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
