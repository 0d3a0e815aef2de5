/*
 * Wraps layout item_form2_bottom_sheet_group, whose root is itself a RecyclerView. bind performs
 * no id lookups: it casts the root once and stores it as both root and recyclerView, so the two
 * fields always name the same view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2BottomSheetGroupBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  /**
   * Identical to root; bind passes the same cast view for both parameters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ItemForm2BottomSheetGroupBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params; a true attachToParent adds the view with addView,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.item_form2_bottom_sheet_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForm2BottomSheetGroupBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test, which throws
    // before any cast, and the cast itself, which fails if the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because nothing is searched by id, bind cannot fail with a missing-view message for this
    // layout.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemForm2BottomSheetGroupBinding((RecyclerView) rootView, recyclerView);
  }
}
