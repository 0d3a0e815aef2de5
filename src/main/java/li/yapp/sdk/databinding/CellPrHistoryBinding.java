/*
 * Inflates or binds the cell_pr_history layout, keeping its ConstraintLayout root, a border view,
 * a SelectableRoundedImageView, and label and title text views. bind checks border, image, label
 * and title in order, throwing a NullPointerException that names the first missing id.
 * cellPrHistoryContainer is the root itself, so it and rootView are one object.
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

/** A {@link ViewBinding} for R.layout.cell_pr_history. */
public final class CellPrHistoryBinding implements ViewBinding {
  /** The root view. This view will be used as the root of the inflated hierarchy. */
  public final ConstraintLayout rootView;

  /**
   * This field is held as a plain View, so bind applies no cast and accepts any view type with
   * this id.
   */
  public final View border;

  /** A reference to the root of the inflated hierarchy. */
  public final ConstraintLayout cellPrHistoryContainer;

  public final SelectableRoundedImageView image;

  public final TextView label;

  public final TextView title;

  public CellPrHistoryBinding(ConstraintLayout rootView, View border,
      ConstraintLayout cellPrHistoryContainer, SelectableRoundedImageView image, TextView label,
      TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.cellPrHistoryContainer = cellPrHistoryContainer;
    this.image = image;
    this.label = label;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellPrHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellPrHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root.
    // attachToParent triggers addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_pr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellPrHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // This root cast sits between lookups: if border is found but the root is not a
      // ConstraintLayout, it throws ClassCastException before image is checked.
      ConstraintLayout cellPrHistoryContainer = (ConstraintLayout) rootView;

      id = R.id.image;
      // Casting null passes, so a missing id reaches the check below. A view of another class with
      // this id throws ClassCastException instead.
      SelectableRoundedImageView image =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CellPrHistoryBinding((ConstraintLayout) rootView, border, cellPrHistoryContainer,
          image, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
