/*
 * Gives typed access to the views of the cell_bio_search_bar layout, whose root is a
 * RelativeLayout. The inflate methods build the tree and call bind, which looks up three children
 * by ID and throws a NullPointerException naming the first one missing. Here border is a child
 * view found by its own ID, distinct from the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

import androidx.viewbinding.ViewBinding;

public final class CellBioSearchBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImageOnce;

  /**
   * Found as a child by its own ID, so it is a separate view from rootView.
   */
  @NonNull
  public final YLBorderLayout border;

  @NonNull
  public final YLAutoCompleteTextView search;

  public CellBioSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImageOnce, @NonNull YLBorderLayout border,
      @NonNull YLAutoCompleteTextView search) {
    this.rootView = rootView;
    this.backgroundImageOnce = backgroundImageOnce;
    this.border = border;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the RelativeLayout root that bind casts; a parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.cell_bio_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBioSearchBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.background_image_once;
      ImageView backgroundImageOnce = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageOnce == null) {
        break missingId;
      }

      id = R.id.border;
      YLBorderLayout border = (YLBorderLayout) ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.search;
      YLAutoCompleteTextView search = (YLAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, which is checked only after
      // all three lookups have passed.
      return new CellBioSearchBarBinding((RelativeLayout) rootView, backgroundImageOnce, border,
          search);
    }
    // Reached only by a break. For example, if background_image_once is found but border is not,
    // id is R.id.border and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
