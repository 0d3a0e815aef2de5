/*
 * Holds typed references to the content_tab_indicator layout: a LinearLayout root and one Button
 * beneath it. Both inflate methods build the layout detached, attach it on request, and call bind.
 * bind looks up the button by ID, throws a NullPointerException naming that ID if it is absent,
 * and otherwise casts the root and builds the binding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ContentTabIndicatorBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button contentTabButton;

  public ContentTabIndicatorBinding(LinearLayout rootView,
      Button contentTabButton) {
    this.rootView = rootView;
    this.contentTabButton = contentTabButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentTabIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it after
   * inflation.
   */
  public static ContentTabIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentTabIndicatorBinding bind(View rootView) {
    // With a single lookup, a break always leaves this as R.id.content_tab_button.
    int id;
    missingId: {
      id = R.id.content_tab_button;
      Button contentTabButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contentTabButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new ContentTabIndicatorBinding((LinearLayout) rootView, contentTabButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
