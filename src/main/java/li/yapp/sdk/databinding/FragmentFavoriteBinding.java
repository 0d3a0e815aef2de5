/*
 * Wraps the fragment_favorite layout, a FrameLayout root with three required children. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up the ids empty_message,
 * loading_screen and recyclerView in that order, and returns the filled instance only if none of
 * them is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFavoriteBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyMessage,
      @NonNull ComposeView loadingScreen, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.loadingScreen = loadingScreen;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens afterwards through addView,
    // so when attachToParent is true the returned binding's root is already inside parent.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ComposeView loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      // This id is spelled recyclerView, unlike the snake-case ids above; the lookup matches the
      // exact R.id constant, so the view in the layout must carry that spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all lookups; a root of another class throws
      // ClassCastException here even when every child was found.
      return new FragmentFavoriteBinding((FrameLayout) rootView, emptyMessage, loadingScreen,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
