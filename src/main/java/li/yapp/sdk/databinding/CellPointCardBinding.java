/*
 * Inflates or binds the cell_point_card layout, whose root is a CardView, and keeps references to
 * the content container, image, point container, point gauge ComposeView and text found under it.
 * bind checks content_container, image, point_container, point_gauge_layout and text in that order
 * and throws a NullPointerException naming the first missing id. cellContainer is the root itself
 * rather than a child, so it and rootView always refer to one object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

/** A {@link ViewBinding} for R.layout.cell_point_card. */
public final class CellPointCardBinding implements ViewBinding {
  /** The root view. This view will be used as the root of the inflated hierarchy. */
  public final CardView rootView;

  /**
   * This is the same instance as rootView; bind fills it from the root, not from an id lookup.
   */
  public final CardView cellContainer;

  public final FrameLayout contentContainer;

  public final ImageView image;

  public final LinearLayout pointContainer;

  public final ComposeView pointGaugeLayout;

  public final TextView text;

  public CellPointCardBinding(CardView rootView, CardView cellContainer,
      FrameLayout contentContainer, ImageView image, LinearLayout pointContainer,
      ComposeView pointGaugeLayout, TextView text) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.contentContainer = contentContainer;
    this.image = image;
    this.pointContainer = pointContainer;
    this.pointGaugeLayout = pointGaugeLayout;
    this.text = text;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CellPointCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellPointCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params. It is added to
    // parent below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_point_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellPointCardBinding bind(View rootView) {
    int id;
    // id tracks the current lookup; the first one that fails breaks out with that id for the
    // message below.
    missingId: {
      // This cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing-view check.
      CardView cellContainer = (CardView) rootView;

      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.point_container;
      LinearLayout pointContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      id = R.id.point_gauge_layout;
      ComposeView pointGaugeLayout = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (pointGaugeLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CellPointCardBinding((CardView) rootView, cellContainer, contentContainer, image,
          pointContainer, pointGaugeLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
