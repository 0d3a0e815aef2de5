/*
 * Binds the popup_menu layout: a RelativeLayout root containing one required LinearLayout,
 * popup_container. inflate creates the root and always passes it to bind. bind resolves the
 * container or throws a NullPointerException naming the missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class PopupMenuBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LinearLayout popupContainer;

  public PopupMenuBinding(RelativeLayout rootView, LinearLayout popupContainer) {
    this.rootView = rootView;
    this.popupContainer = popupContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopupMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is added to parent by hand after inflating, so attachToParent set to true with a
    // null parent cannot succeed.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMenuBinding bind(View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.popup_container;
      // The cast throws ClassCastException if popup_container is not a LinearLayout.
      LinearLayout popupContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      // Reached only after the container was found; casting assumes a RelativeLayout root.
      return new PopupMenuBinding((RelativeLayout) rootView, popupContainer);
    }
    // Resolves the int id to its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
