/*
 * Holds typed references to the views of the cell_shop_detail_entry_cell layout: a button, a
 * bordered RelativeLayout, and title and summary text views. Both inflate methods end in bind,
 * with the larger one adding the root to a parent only when asked. bind checks the four children
 * in the order button, cell_border, summary, title; the first absent one produces a
 * NullPointerException naming its ID, otherwise the root is cast to LinearLayout and all views go
 * to the constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellShopDetailEntryCellBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the fields below are its descendants.
   */
  public final LinearLayout rootView;

  public final Button button;

  public final RelativeLayout cellBorder;

  public final TextView summary;

  public final TextView title;

  public CellShopDetailEntryCellBinding(LinearLayout rootView, Button button,
      RelativeLayout cellBorder, TextView summary, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.cellBorder = cellBorder;
    this.summary = summary;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellShopDetailEntryCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView below does it, so attachToParent true requires a
   * non-null parent.
   */
  public static CellShopDetailEntryCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_shop_detail_entry_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellShopDetailEntryCellBinding bind(View rootView) {
    // Holds the ID under test; after a break it names the view that was missing, e.g. R.id.summary
    // when button and cell_border are found but summary is not.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cell_border;
      RelativeLayout cellBorder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellBorder == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null views, so no field of the binding is
      // null.
      return new CellShopDetailEntryCellBinding((LinearLayout) rootView, button, cellBorder,
          summary, title);
    }
    // Only the break path gets here; getResourceName gives a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
