/*
 * Binds a dialog layout with a RelativeLayout root to its one child, a FragmentContainerView for
 * content. inflate builds the tree from R.layout.dialog_slide_fade_in and passes the root to bind.
 * bind returns a binding when that child is found and throws naming it when it is not.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSlideFadeInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FragmentContainerView slideFadeInDialogContent;

  public DialogSlideFadeInBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView slideFadeInDialogContent) {
    this.root = rootView;
    this.slideFadeInDialogContent = slideFadeInDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSlideFadeInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlideFadeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the RelativeLayout as the returned view for bind's cast. The manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_slide_fade_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlideFadeInBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this block can report is slide_fade_in_dialog_content.
    missingId: {
      id = R.id.slide_fade_in_dialog_content;
      FragmentContainerView slideFadeInDialogContent = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (slideFadeInDialogContent == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root of another type throws a
      // ClassCastException and not the missing-ID exception.
      return new DialogSlideFadeInBinding((RelativeLayout) rootView, slideFadeInDialogContent);
    }
    // getResourceName supplies the readable package:id/slide_fade_in_dialog_content name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
