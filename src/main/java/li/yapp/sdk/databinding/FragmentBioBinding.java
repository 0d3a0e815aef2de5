/*
 * Binds the fragment_bio layout, whose FrameLayout root holds a ComposeView and a RecyclerView.
 * inflate hands the tree to bind, which requires both ids before building the binding.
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

public final class FragmentBioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound as a ComposeView here, whereas FragmentAuthBinding reads R.id.progress as a
   * LottieAnimationView; each binding casts according to its own layout.
   */
  @NonNull
  public final ComposeView progress;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBioBinding(@NonNull FrameLayout rootView, @NonNull ComposeView progress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progress is checked first, so its id is the one reported when both views are absent.
      id = R.id.progress;
      ComposeView progress = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Found anywhere below the root; a view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentBioBinding((FrameLayout) rootView, progress, recyclerView);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
