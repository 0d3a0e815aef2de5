/*
 * Binds a bottom-sheet dialog layout whose root is a ConstraintLayout. The binding holds a
 * FragmentContainerView for content, a knob View and the FrameLayout knob bar. inflate builds the
 * tree from R.layout.dialog_fragment_base_bottom_sheet and passes the root to bind. bind finds the
 * three children by ID in a fixed order and throws at the first one that is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentBaseBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView baseBottomSheetDialogContent;

  /**
   * Typed as a plain View, so bind applies no cast to it, and any view class carrying this ID is
   * accepted.
   */
  @NonNull
  public final View knob;

  @NonNull
  public final FrameLayout knobBar;

  public DialogFragmentBaseBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView baseBottomSheetDialogContent, @NonNull View knob,
      @NonNull FrameLayout knobBar) {
    this.root = rootView;
    this.baseBottomSheetDialogContent = baseBottomSheetDialogContent;
    this.knob = knob;
    this.knobBar = knobBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the ConstraintLayout as the returned view, which bind
    // needs for its root cast. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_base_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the ID of the first child that came
    // back null.
    missingId: {
      id = R.id.base_bottom_sheet_dialog_content;
      FragmentContainerView baseBottomSheetDialogContent = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (baseBottomSheetDialogContent == null) {
        break missingId;
      }

      id = R.id.knob;
      View knob = ViewBindings.findChildViewById(rootView, id);
      if (knob == null) {
        break missingId;
      }

      id = R.id.knob_bar;
      FrameLayout knobBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (knobBar == null) {
        break missingId;
      }

      // The root cast comes last. If the children resolve but the root is not a ConstraintLayout,
      // the call ends in a ClassCastException.
      return new DialogFragmentBaseBottomSheetBinding((ConstraintLayout) rootView,
          baseBottomSheetDialogContent, knob, knobBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
