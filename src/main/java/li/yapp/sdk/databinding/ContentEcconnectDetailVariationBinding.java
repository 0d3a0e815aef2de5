/*
 * Wraps R.layout.content_ecconnect_detail_variation, a LinearLayout root holding the label
 * TextView variationLabel and the RecyclerView variationList. inflate reduces to one path that
 * inflates and then calls bind. bind checks both children in order and throws on the first one
 * missing, so both fields are non-null in any instance.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;

/**
 * Binding for content_ecconnect_detail_variation: the colour or size label and the horizontal list of variations.
 */
public final class ContentEcconnectDetailVariationBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView variationLabel;

  public final RecyclerView variationList;

  public ContentEcconnectDetailVariationBinding(LinearLayout rootView, TextView variationLabel, RecyclerView variationList) {
    this.rootView = rootView;
    this.variationLabel = variationLabel;
    this.variationList = variationList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentEcconnectDetailVariationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentEcconnectDetailVariationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The view is added to it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_ecconnect_detail_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentEcconnectDetailVariationBinding bind(View rootView) {
    int id;
    // id is updated before each lookup. If variation_label is present but variation_list is
    // missing, the error names variation_list. If both are missing, it names variation_label,
    // because that lookup fails first.
    missingId: {
      id = R.id.variation_label;
      TextView variationLabel = ViewBindings.findChildViewById(rootView, id);
      if (variationLabel == null) {
        break missingId;
      }

      id = R.id.variation_list;
      RecyclerView variationList = ViewBindings.findChildViewById(rootView, id);
      if (variationList == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout. The RecyclerView is
      // handed over as found, with no adapter set here.
      return new ContentEcconnectDetailVariationBinding((LinearLayout) rootView, variationLabel, variationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
