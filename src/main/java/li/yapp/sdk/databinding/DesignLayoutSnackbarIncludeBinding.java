/*
 * Binds a content layout whose root is a SnackbarContentLayout to its action Button and its
 * message TextView. inflate builds the tree from R.layout.design_layout_snackbar_include and
 * passes the root to bind. bind looks up the action Button first and the TextView second. It
 * returns a binding holding both, or it throws with the name of the first ID it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.snackbar.SnackbarContentLayout;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class DesignLayoutSnackbarIncludeBinding implements ViewBinding {
  @NonNull
  public final SnackbarContentLayout root;

  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final TextView snackbarText;

  public DesignLayoutSnackbarIncludeBinding(@NonNull SnackbarContentLayout rootView,
      @NonNull Button snackbarAction, @NonNull TextView snackbarText) {
    this.root = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public SnackbarContentLayout getRoot() {
    return root;
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always gets the inflated root and not the parent.
    // The parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.design_layout_snackbar_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the ID whose lookup returned null. For
    // example, if snackbar_action is found but snackbar_text is not, the error names
    // snackbar_text.
    missingId: {
      id = R.id.snackbar_action;
      Button snackbarAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      return new DesignLayoutSnackbarIncludeBinding((SnackbarContentLayout) rootView, snackbarAction,
          snackbarText);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message shows
    // a readable name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
