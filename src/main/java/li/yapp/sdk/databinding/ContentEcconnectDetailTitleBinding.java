/*
 * Gives typed access to R.layout.content_ecconnect_detail_title, a FrameLayout root with one
 * TextView called itemName. inflate creates the view and always routes it through bind. bind
 * throws NullPointerException, naming the ID, when itemName is absent, so an instance always has a
 * non-null itemName.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;

/**
 * Binding for content_ecconnect_detail_title: one title line (product name, brand name).
 */
public final class ContentEcconnectDetailTitleBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView itemName;

  public ContentEcconnectDetailTitleBinding(FrameLayout rootView, TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ContentEcconnectDetailTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentEcconnectDetailTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand only if attachToParent is true. With
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.content_ecconnect_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentEcconnectDetailTitleBinding bind(View rootView) {
    int id;
    // A single required child, so a failed lookup always names item_name in the error message.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ContentEcconnectDetailTitleBinding((FrameLayout) rootView, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
