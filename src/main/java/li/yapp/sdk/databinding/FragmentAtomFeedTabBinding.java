/*
 * Binds the fragment_atom_feed_tab layout, whose LinearLayout root holds one required
 * FragmentContainerView. inflate builds the view tree and hands it to bind, which checks that the
 * container exists before building the binding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAtomFeedTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView atomFeedTabFragmentContent;

  public FragmentAtomFeedTabBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView atomFeedTabFragmentContent) {
    this.rootView = rootView;
    this.atomFeedTabFragmentContent = atomFeedTabFragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtomFeedTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no LayoutParams from a parent, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtomFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atom_feed_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtomFeedTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atom_feed_tab_fragment_content;
      FragmentContainerView atomFeedTabFragmentContent = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (atomFeedTabFragmentContent == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's LinearLayout root; any other root type
      // throws ClassCastException here, after the child check has passed.
      return new FragmentAtomFeedTabBinding((LinearLayout) rootView, atomFeedTabFragmentContent);
    }
    // Reached only through the break: getResourceName turns the missing id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
