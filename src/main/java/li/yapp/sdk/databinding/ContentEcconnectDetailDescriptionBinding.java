/*
 * Provides a view binding for R.layout.content_ecconnect_detail_description whose root is a
 * LinearLayout holding a title TextView and a title icon ImageView. The inflate overloads reduce
 * to one inflate call that ends in bind. bind looks up both children by ID and throws if either is
 * absent, so a returned instance always has non-null title and titleIcon.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;

/**
 * Binding for content_ecconnect_detail_description: the description row title and the icon that opens the full text.
 */
public final class ContentEcconnectDetailDescriptionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView title;

  public final ImageView titleIcon;

  public ContentEcconnectDetailDescriptionBinding(LinearLayout rootView, TextView title, ImageView titleIcon) {
    this.rootView = rootView;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentEcconnectDetailDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentEcconnectDetailDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout parameters, then adds
    // the view by hand when attachToParent is true. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.content_ecconnect_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentEcconnectDetailDescriptionBinding bind(View rootView) {
    int id;
    // id always holds the ID last looked up, so breaking out of the block lets the error name the
    // first view that is missing. For example, if title exists but title_icon does not, the
    // message names title_icon.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout, and any other root type
      // throws ClassCastException.
      return new ContentEcconnectDetailDescriptionBinding((LinearLayout) rootView, title, titleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
