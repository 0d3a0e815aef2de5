/*
 * Inflates or binds the cell_section layout, holding its LinearLayout root, a cell_margin_view and
 * a title TextView. bind checks cell_margin_view before title and throws a NullPointerException
 * naming whichever is first not found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

/** A {@link ViewBinding} for R.layout.cell_section. */
public final class CellSectionBinding implements ViewBinding {
  /** The root view. This view will be used as the root of the inflated hierarchy. */
  public final LinearLayout rootView;

  public final View cellMarginView;

  public final TextView title;

  public CellSectionBinding(LinearLayout rootView, View cellMarginView, TextView title) {
    this.rootView = rootView;
    this.cellMarginView = cellMarginView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is not attached during inflation, so bind gets the layout root. The add below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cell_margin_view;
      // There is no cast here, so this check only requires some view with the id, of any class.
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, only after both children
      // were found.
      return new CellSectionBinding((LinearLayout) rootView, cellMarginView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
