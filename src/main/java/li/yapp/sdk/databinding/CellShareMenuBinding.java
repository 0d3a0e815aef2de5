/*
 * Inflates or binds the cell_share_menu layout, exposing its LinearLayout root and the
 * share_menu_text TextView. bind has one required lookup and throws a NullPointerException naming
 * share_menu_text when it returns null.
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

/** A {@link ViewBinding} for R.layout.cell_share_menu. */
public final class CellShareMenuBinding implements ViewBinding {
  /** The root view. This view will be used as the root of the inflated hierarchy. */
  public final LinearLayout rootView;

  public final TextView shareMenuText;

  public CellShareMenuBinding(LinearLayout rootView, TextView shareMenuText) {
    this.rootView = rootView;
    this.shareMenuText = shareMenuText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellShareMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellShareMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root for bind. addView below
    // attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellShareMenuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.share_menu_text;
      TextView shareMenuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareMenuText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout surfaces as ClassCastException
      // after the text view was found.
      return new CellShareMenuBinding((LinearLayout) rootView, shareMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
