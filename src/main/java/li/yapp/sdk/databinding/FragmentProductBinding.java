/*
 * Binds the fragment_product layout: a RelativeLayout root holding a ListView and a ComposeView,
 * both required. inflate creates the tree and hands it to bind. bind looks up list and then
 * loading_container and builds the binding only when both exist. Otherwise it throws with the
 * first absent id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * A ComposeView, so its content is supplied from Compose code rather than from the layout.
   */
  @NonNull
  public final ComposeView loadingContainer;

  public FragmentProductBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull ComposeView loadingContainer) {
    this.rootView = rootView;
    this.list = list;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; no parent LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // If both views are absent, list is reported, since it is searched first.
    missingId: {
      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // The cast fails with ClassCastException if loading_container is declared as a different
      // view class.
      ComposeView loadingContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentProductBinding((RelativeLayout) rootView, list, loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
