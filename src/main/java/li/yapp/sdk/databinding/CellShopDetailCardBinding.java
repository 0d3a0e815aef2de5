/*
 * Holds typed references to the views of the cell_shop_detail_card layout: a border container, an
 * image, a spacer and two text views. Each inflate path builds the layout without attaching it,
 * adds it to the parent only on request, and then calls bind. bind finds the five children by ID
 * in a fixed order, throwing a NullPointerException that names the first absent ID, and otherwise
 * casts the root to LinearLayout and builds the binding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellShopDetailCardBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the child views below are looked up beneath it.
   */
  public final LinearLayout rootView;

  public final RelativeLayout border;

  public final ImageView image;

  public final Space space;

  public final TextView summary;

  public final TextView title;

  public CellShopDetailCardBinding(LinearLayout rootView,
      RelativeLayout border, ImageView image, Space space,
      TextView summary, TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.image = image;
    this.space = space;
    this.summary = summary;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellShopDetailCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  public static CellShopDetailCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_shop_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellShopDetailCardBinding bind(View rootView) {
    // Updated before each lookup so a break leaves it naming the view that was not found, e.g.
    // R.id.space when border and image exist but space does not.
    int id;
    missingId: {
      id = R.id.border;
      RelativeLayout border = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      // The root must itself be a LinearLayout; another type throws ClassCastException here.
      return new CellShopDetailCardBinding((LinearLayout) rootView, border, image, space, summary,
          title);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
