/*
 * Binds the coupon list layout to typed fields: a FrameLayout root holding an empty-state
 * TextView, a RecyclerView and a ComposeView. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the three ids in turn and throws an error naming the first one
 * it cannot find, so a returned binding has every field set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCouponBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView emptyMessage;

  public final RecyclerView list;

  public final ComposeView progress;

  /**
   * The parameters run emptyMessage, progress, list, which differs from the order the fields are
   * declared in. Code that builds an instance directly must follow this signature, not the field
   * order.
   */
  public FragmentCouponBinding(FrameLayout rootView, TextView emptyMessage,
      ComposeView progress, RecyclerView list) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.list = list;
    this.progress = progress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build suitable layout parameters.
    // The attach itself is done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCouponBinding bind(View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Lookups run as empty_message, list, progress. If both list and progress are missing, the
    // error names list.
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // R.id constants are shared across the app's layouts, so this is the same progress id used
      // by the book detail binding. It is searched only within this root.
      id = R.id.progress;
      ComposeView progress = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with progress before list, not the lookup order.
      return new FragmentCouponBinding((FrameLayout) rootView, emptyMessage, progress, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
