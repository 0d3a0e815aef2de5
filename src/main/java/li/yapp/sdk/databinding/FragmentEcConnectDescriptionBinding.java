/*
 * Gives a description screen direct references to its root LinearLayout and four child views, so
 * callers avoid repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child in turn, then either builds the binding or throws an exception that names the first child
 * it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;

/**
 * Binding for fragment_ec_connect_description: a close button and a scroll view with the description title and body.
 */
public final class FragmentEcConnectDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to this type, so the layout's top element
   * must be a LinearLayout.
   */
  public final LinearLayout rootView;

  public final ImageView closeButton;

  public final ScrollView scrollView;

  public final TextView descriptionTitle;

  public final TextView descriptionBody;

  /**
   * Takes views that were already found. Within this class, only bind checks them for null before
   * calling it.
   */
  public FragmentEcConnectDescriptionBinding(LinearLayout rootView, ImageView closeButton, ScrollView scrollView, TextView descriptionTitle, TextView descriptionBody) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.descriptionTitle = descriptionTitle;
    this.descriptionBody = descriptionBody;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEcConnectDescriptionBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false. The root is inflated on its own, with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  public static FragmentEcConnectDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root pointing at the
    // layout's own top view rather than at the parent. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ec_connect_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEcConnectDescriptionBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. For example, a missing scroll_view leaves id at R.id.scroll_view for the message
    // below.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.description_body;
      TextView descriptionBody = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBody == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentEcConnectDescriptionBinding((LinearLayout) rootView, closeButton, scrollView, descriptionTitle, descriptionBody);
    }
    // getResourceName turns the int ID into a readable package:id/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
