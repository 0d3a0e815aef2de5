/*
 * Holds typed references to the views of the cell_shop layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an existing view straight to bind. bind looks up ten child
 * views by ID in a fixed order and stops at the first one that is absent, turning that ID into a
 * resource name for a NullPointerException. When all ten are found it casts the root to
 * RelativeLayout and passes every view to the constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellShopBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field is a descendant of it found by ID in bind.
   */
  public final RelativeLayout rootView;

  public final TextView distance;

  public final FrameLayout distanceContainer;

  public final FrameLayout divider;

  public final ImageView favorite;

  public final FrameLayout favoriteContainer;

  public final TextView info;

  public final LinearLayout infoContainer;

  public final TextView name;

  public final LinearLayout rightInfoContainer;

  public final LinearLayout tagContainer;

  public CellShopBinding(RelativeLayout rootView, TextView distance,
      FrameLayout distanceContainer, FrameLayout divider,
      ImageView favorite, FrameLayout favoriteContainer, TextView info,
      LinearLayout infoContainer, TextView name,
      LinearLayout rightInfoContainer, LinearLayout tagContainer) {
    this.rootView = rootView;
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.divider = divider;
    this.favorite = favorite;
    this.favoriteContainer = favoriteContainer;
    this.info = info;
    this.infoContainer = infoContainer;
    this.name = name;
    this.rightInfoContainer = rightInfoContainer;
    this.tagContainer = tagContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the view with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  public static CellShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellShopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root gets the parent's layout params
    // without being added; when attachToParent is true the addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellShopBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed; for example, if distance and distance_container are found but divider is not, id is
    // R.id.divider when the message is built.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_container;
      FrameLayout distanceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_container;
      FrameLayout favoriteContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right_info_container;
      LinearLayout rightInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightInfoContainer == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new CellShopBinding((RelativeLayout) rootView, distance, distanceContainer, divider,
          favorite, favoriteContainer, info, infoContainer, name, rightInfoContainer,
          tagContainer);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
