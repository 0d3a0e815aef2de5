/*
 * Binds a notification dialog with a RelativeLayout root to six child views: a click layer, a
 * ComposeView, title and description TextViews, an ImageView and a FrameLayout container. inflate
 * builds the tree from R.layout.dialog_notification and passes the root to bind. bind finds each
 * child by ID in a fixed order. It returns a complete binding or throws naming the first ID not
 * found.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout clickLayer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout viewContainer;

  public DialogNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clickLayer, @NonNull ComposeView composeView,
      @NonNull TextView descriptionText, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull FrameLayout viewContainer) {
    this.root = rootView;
    this.clickLayer = clickLayer;
    this.composeView = composeView;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the RelativeLayout that bind casts. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so the code after the block always reports the lookup
    // that failed.
    missingId: {
      // The IDs here mix camel case, as in clickLayer, with snake case, as in compose_view. Each
      // R.id constant must match the layout's own spelling.
      id = R.id.clickLayer;
      LinearLayout clickLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickLayer == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      FrameLayout viewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // All six children are found before the root is cast. A root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new DialogNotificationBinding((RelativeLayout) rootView, clickLayer, composeView,
          descriptionText, imageView, titleText, viewContainer);
    }
    // Suppose imageView is missing. Then id is R.id.imageView at the break, and the message ends
    // with the resource name ending in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
