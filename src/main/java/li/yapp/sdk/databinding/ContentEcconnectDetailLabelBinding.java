/*
 * Gives typed access to R.layout.content_ecconnect_detail_label, a FrameLayout root holding the
 * LinearLayout labelContainer. inflate builds the view and passes it to bind. bind finds
 * labelContainer by ID among the root's children and throws if it is absent, so an instance never
 * holds a null container.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;

/**
 * Binding for content_ecconnect_detail_label: the row the sale and new-arrival badges are added to.
 */
public final class ContentEcconnectDetailLabelBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearLayout labelContainer;

  public ContentEcconnectDetailLabelBinding(FrameLayout rootView, LinearLayout labelContainer) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ContentEcconnectDetailLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentEcconnectDetailLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view only when attachToParent is true. A null
    // parent is therefore acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.content_ecconnect_detail_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentEcconnectDetailLabelBinding bind(View rootView) {
    int id;
    // There is a single lookup, so a break here always reports label_container as the missing ID.
    missingId: {
      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. A root of another type throws
      // ClassCastException before the binding exists.
      return new ContentEcconnectDetailLabelBinding((FrameLayout) rootView, labelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
