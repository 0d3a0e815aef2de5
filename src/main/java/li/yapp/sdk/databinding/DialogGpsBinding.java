/*
 * Holds typed references into a GPS dialog layout with a LinearLayout root: a button container
 * with a cancel Button, and a content container with a TextView. inflate builds the tree from
 * R.layout.dialog_gps and passes the root to bind. bind looks up the four children in declaration
 * order. It returns a binding only if all are found, and otherwise throws with the missing ID's
 * name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class DialogGpsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView contentText;

  public DialogGpsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull Button cancelButton, @NonNull LinearLayout contentContainer,
      @NonNull TextView contentText) {
    this.root = rootView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, must come back from inflation, because bind casts it to
    // LinearLayout. That is why attaching is a separate step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. If cancel_button is missing, content_container and
    // content_text are never searched, and the error names cancel_button.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      // The root cast runs only after every child is found, so a wrongly typed root surfaces as a
      // ClassCastException here.
      return new DialogGpsBinding((LinearLayout) rootView, buttonContainer, cancelButton,
          contentContainer, contentText);
    }
    // getResourceName yields the full package:id/entry name, for example one ending in
    // id/content_text, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
