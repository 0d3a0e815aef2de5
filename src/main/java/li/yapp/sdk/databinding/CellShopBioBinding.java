/*
 * Holds typed references to the views of the cell_shop_bio layout, including a YLBorderLayout from
 * the app's own view package. Both inflate methods build the layout without attaching it,
 * optionally add it to the parent, and then hand the root to bind. bind looks up eleven
 * descendants by ID in the order the fields are declared. The first lookup that returns null ends
 * the search with a NullPointerException naming that ID's resource. When every view is present,
 * the root is cast to FrameLayout and all the views are stored in final fields, so a binding never
 * holds a null view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

import androidx.viewbinding.ViewBinding;

public final class CellShopBioBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the layout's outermost element has to be a FrameLayout for the cast
   * in bind to succeed.
   */
  public final FrameLayout rootView;

  public final YLBorderLayout borderLayout;

  public final ImageView imageButton;

  public final LinearLayout imageButtonContainer;

  public final FrameLayout imageComponent;

  public final ImageView imageFraction;

  public final LinearLayout innerLayout;

  public final LinearLayout innerView;

  public final TextView publish;

  public final TextView summary;

  public final LinearLayout textComponent;

  public final TextView title;

  public CellShopBioBinding(FrameLayout rootView, YLBorderLayout borderLayout,
      ImageView imageButton, LinearLayout imageButtonContainer,
      FrameLayout imageComponent, ImageView imageFraction,
      LinearLayout innerLayout, LinearLayout innerView,
      TextView publish, TextView summary, LinearLayout textComponent,
      TextView title) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.imageButton = imageButton;
    this.imageButtonContainer = imageButtonContainer;
    this.imageComponent = imageComponent;
    this.imageFraction = imageFraction;
    this.innerLayout = innerLayout;
    this.innerView = innerView;
    this.publish = publish;
    this.summary = summary;
    this.textComponent = textComponent;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching, for callers that add the view
   * themselves.
   */
  public static CellShopBioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly after
   * inflation.
   */
  public static CellShopBioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_shop_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellShopBioBinding bind(View rootView) {
    // Keeps the last ID tried; a break leaves it pointing at the view that was not found, which
    // the code after the block reports.
    int id;
    missingId: {
      id = R.id.borderLayout;
      // The cast requires the view with this ID to be a YLBorderLayout or a subclass of it; a
      // different view type throws ClassCastException rather than the missing-view exception.
      YLBorderLayout borderLayout = (YLBorderLayout) ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButtonContainer;
      LinearLayout imageButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonContainer == null) {
        break missingId;
      }

      id = R.id.imageComponent;
      FrameLayout imageComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.imageFraction;
      ImageView imageFraction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFraction == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.innerView;
      LinearLayout innerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textComponent;
      LinearLayout textComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textComponent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every constructor argument is non-null.
      return new CellShopBioBinding((FrameLayout) rootView, borderLayout, imageButton,
          imageButtonContainer, imageComponent, imageFraction, innerLayout, innerView, publish,
          summary, textComponent, title);
    }
    // For example, if borderLayout through innerView are found but publish is not, id is
    // R.id.publish and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
