/*
 * Binds the fragment_form2_complete layout, whose root is a LinearLayout rather than a
 * FrameLayout, to a TextView and a RecyclerView found by id. inflate builds the tree and passes it
 * to bind. bind finds page_title and then recycler_view, and throws with the name of the first id
 * that is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentForm2CompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentForm2CompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView pageTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.fragment_form2_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForm2CompleteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new FragmentForm2CompleteBinding((LinearLayout) rootView, pageTitle, recyclerView);
    }
    // getResourceName turns the stored id into its package:type/entry name; for example,
    // <package>:id/recycler_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
