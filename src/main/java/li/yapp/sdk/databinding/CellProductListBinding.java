/*
 * Inflates or binds the cell_product_list layout, keeping its LinearLayout root, a cell_container
 * LinearLayout, a cell_margin_view, an icon and a text view. bind requires all four children,
 * checked in that order, and throws a NullPointerException naming the first missing id.
 * cellContainer comes from an id lookup, not from casting the root.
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

/** A {@link ViewBinding} for R.layout.cell_product_list. */
public final class CellProductListBinding implements ViewBinding {
  /** The root view. This view will be used as the root of the inflated hierarchy. */
  public final LinearLayout rootView;

  public final LinearLayout cellContainer;

  /**
   * This is a plain View with no cast in bind, so any view class may carry this id.
   */
  public final View cellMarginView;

  public final ImageView icon;

  public final TextView text;

  public CellProductListBinding(LinearLayout rootView, LinearLayout cellContainer,
      View cellMarginView, ImageView icon, TextView text) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellProductListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellProductListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the new root. addView below attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cell_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellProductListBinding bind(View rootView) {
    int id;
    // On a break, id holds the id of the lookup that just failed, which becomes the resource name
    // in the exception.
    missingId: {
      id = R.id.cell_container;
      LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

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

      return new CellProductListBinding((LinearLayout) rootView, cellContainer, cellMarginView,
          icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
