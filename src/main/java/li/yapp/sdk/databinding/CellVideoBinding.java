/*
 * Holds typed references to the views of the cell_video layout: a container, a margin view, an
 * icon and a text view. Both inflate methods build the layout detached, add it to the parent when
 * asked, and then call bind. bind finds the four children by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent; otherwise it casts the root to
 * LinearLayout and builds the binding.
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

public final class CellVideoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout cellContainer;

  /**
   * Typed as plain View, so any view type may carry this ID and no cast happens for it in bind.
   */
  public final View cellMarginView;

  public final ImageView icon;

  public final TextView text;

  public CellVideoBinding(LinearLayout rootView, LinearLayout cellContainer,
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

  public static CellVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  public static CellVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellVideoBinding bind(View rootView) {
    // Updated before each lookup; after a break it holds the failing ID, e.g. R.id.icon when
    // cell_container and cell_margin_view exist but icon does not.
    int id;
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

      // The root must be a LinearLayout; any other type throws ClassCastException here rather than
      // the missing-view error.
      return new CellVideoBinding((LinearLayout) rootView, cellContainer, cellMarginView, icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
