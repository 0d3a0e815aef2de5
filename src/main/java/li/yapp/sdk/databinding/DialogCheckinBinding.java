/*
 * Gives typed access to a check-in dialog built on a LinearLayout root: button and content
 * containers, a completion image, main and sub texts, and a get-stamp Button. inflate builds the
 * tree from R.layout.dialog_checkin and hands the root to bind. bind resolves all six children by
 * ID in the order they are declared. It returns a binding only when every child is present;
 * otherwise it throws a NullPointerException naming the missing ID. Every field is final, so an
 * instance never changes after it is built.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCheckinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView checkinCompletion;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button getStampButton;

  @NonNull
  public final TextView subContentText;

  /**
   * Stores the views as given, with no checks of its own. The non-null guarantee holds only when
   * the instance comes from bind.
   */
  public DialogCheckinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView checkinCompletion, @NonNull LinearLayout contentContainer,
      @NonNull TextView contentText, @NonNull Button getStampButton,
      @NonNull TextView subContentText) {
    this.root = rootView;
    this.buttonContainer = buttonContainer;
    this.checkinCompletion = checkinCompletion;
    this.contentContainer = contentContainer;
    this.contentText = contentText;
    this.getStampButton = getStampButton;
    this.subContentText = subContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root. Passing the
    // parent as root would hand bind the parent instead.
    View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out reports the first view for
    // which ViewBindings.findChildViewById returned null.
    missingId: {
      // Each cast assumes the view has that class. A view with the right ID but a different class
      // throws a ClassCastException here, not the missing-ID exception.
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkin_completion;
      ImageView checkinCompletion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkinCompletion == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.get_stamp_button;
      Button getStampButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getStampButton == null) {
        break missingId;
      }

      id = R.id.sub_content_text;
      TextView subContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subContentText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a LinearLayout
      // therefore fails with a ClassCastException even when every child exists.
      return new DialogCheckinBinding((LinearLayout) rootView, buttonContainer, checkinCompletion,
          contentContainer, contentText, getStampButton, subContentText);
    }
    // Suppose get_stamp_button is absent. Then id holds R.id.get_stamp_button at the break, and
    // the message ends with the name in the form package:id/get_stamp_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
