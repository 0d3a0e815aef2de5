/*
 * Inflates or binds the cell_product_detail_toolbar layout and holds its RelativeLayout root with
 * an ImageButton icon and a TextView label. bind looks up toolbar_icon, then toolbar_label, and
 * throws a NullPointerException naming the first one it does not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

/** A {@link ViewBinding} for R.layout.cell_product_detail_toolbar. */
public final class CellProductDetailToolbarBinding implements ViewBinding {
  /** The root view. This view will be used as the root of the inflated hierarchy. */
  public final RelativeLayout rootView;

  public final ImageButton toolbarIcon;

  public final TextView toolbarLabel;

  public CellProductDetailToolbarBinding(RelativeLayout rootView, ImageButton toolbarIcon,
      TextView toolbarLabel) {
    this.rootView = rootView;
    this.toolbarIcon = toolbarIcon;
    this.toolbarLabel = toolbarLabel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CellProductDetailToolbarBinding inflate(LayoutInflater inflater) {
    // This inflates detached with no parent: the root's layout params are not resolved, and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  public static CellProductDetailToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When given, parent only supplies layout params here. Attaching is done below so that bind
    // always receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.cell_product_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellProductDetailToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_icon;
      // Casting null is allowed, so a missing id reaches the null check. A view of another class
      // with this id throws ClassCastException instead.
      ImageButton toolbarIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_label;
      TextView toolbarLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLabel == null) {
        break missingId;
      }

      return new CellProductDetailToolbarBinding((RelativeLayout) rootView, toolbarIcon,
          toolbarLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
