/*
 * Gives the search screen direct references to its root LinearLayout, close button, title,
 * condition list and search button. The inflate overloads inflate fragment_ec_connect_search and
 * pass the root to bind. bind finds each child in order, builds the binding once all four exist,
 * and otherwise throws with the first missing ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;

/**
 * Binding for fragment_ec_connect_search: a close button and title, the list of search conditions and the search button.
 */
public final class FragmentEcConnectSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's root to LinearLayout, so the top element must be
   * one.
   */
  public final LinearLayout rootView;

  public final ImageButton closeButton;

  public final TextView title;

  public final RecyclerView list;

  public final Button searchButton;

  public FragmentEcConnectSearchBinding(LinearLayout rootView, ImageButton closeButton, TextView title, RecyclerView list, Button searchButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.list = list;
    this.searchButton = searchButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  public static FragmentEcConnectSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEcConnectSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // layout's top view. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ec_connect_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEcConnectSearchBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the failing ID. For example, a missing title
    // leaves id at R.id.title, and the message names it.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. ClassCastException is thrown if rootView is
      // not a LinearLayout.
      return new FragmentEcConnectSearchBinding((LinearLayout) rootView, closeButton, title, list, searchButton);
    }
    // getResourceName converts the int ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
