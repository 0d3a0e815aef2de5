/*
 * Wraps R.layout.content_ecconnect_detail_message, a FrameLayout root with one TextView called
 * message. Both inflate overloads end in bind. bind either returns a binding with a non-null
 * message view or throws NullPointerException naming the missing ID.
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
 * Binding for content_ecconnect_detail_message: the caution message.
 */
public final class ContentEcconnectDetailMessageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView message;

  public ContentEcconnectDetailMessageBinding(FrameLayout rootView, TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ContentEcconnectDetailMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentEcconnectDetailMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters at inflation. The addView call that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_ecconnect_detail_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentEcconnectDetailMessageBinding bind(View rootView) {
    int id;
    // The labeled block skips the return when the lookup fails. The code after it then turns the
    // remembered id into a resource name for the error.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This return is reached only after the message lookup succeeded. The cast fails if the root
      // is not a FrameLayout.
      return new ContentEcconnectDetailMessageBinding((FrameLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
