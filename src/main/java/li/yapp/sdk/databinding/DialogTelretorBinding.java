/*
 * Binds a dialog layout with a FrameLayout root to a ComposeView and a RecyclerView. inflate
 * builds the tree from R.layout.dialog_telretor and hands the root to bind. bind finds the
 * ComposeView first and then the list. It returns a binding only when both exist, and otherwise
 * throws naming the first one absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTelretorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogTelretorBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTelretorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelretorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's FrameLayout and not the parent. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_telretor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelretorBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current search. If compose_view is missing, the recyclerView lookup
    // never runs and compose_view is reported.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a root that is not a FrameLayout fails here with a
      // ClassCastException.
      return new DialogTelretorBinding((FrameLayout) rootView, composeView, recyclerView);
    }
    // Turns the failing ID into a name such as one ending in id/recyclerView, so the exception
    // says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
