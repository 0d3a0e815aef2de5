/*
 * View binding for cell_ec_connect_label. bind looks up the background and the name by id under
 * the root and throws, naming the first one absent. inflate creates the layout first.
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
 * Binding for cell_ec_connect_label: one badge (sale, new arrival) with its background and name.
 */
public final class CellEcConnectLabelBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout labelBackground;

  public final TextView labelName;

  public CellEcConnectLabelBinding(FrameLayout rootView, FrameLayout labelBackground, TextView labelName) {
    this.rootView = rootView;
    this.labelBackground = labelBackground;
    this.labelName = labelName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CellEcConnectLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and added to parent only when asked, so bind always
   * gets the layout's own root.
   */
  public static CellEcConnectLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_ec_connect_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellEcConnectLabelBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id, for the error below.
    missingId: {
      id = R.id.label_background;
      FrameLayout labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a FrameLayout throws here.
      return new CellEcConnectLabelBinding((FrameLayout) rootView, labelBackground, labelName);
    }
    // For a missing name, this reads like li.yapp.sdk:id/label_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
