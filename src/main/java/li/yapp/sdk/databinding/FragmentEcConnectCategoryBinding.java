/*
 * Provides a view binding for R.layout.fragment_ec_connect_category, a FrameLayout root holding
 * categoryPager, a YLLockableViewPager. Both inflate overloads inflate the layout and pass the
 * result to bind. bind either returns a binding with a non-null pager or throws
 * NullPointerException naming the missing ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.view.customview.YLLockableViewPager;

/**
 * Binding for fragment_ec_connect_category: the category pager, one page per category level, under a FrameLayout root.
 */
public final class FragmentEcConnectCategoryBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final YLLockableViewPager categoryPager;

  public FragmentEcConnectCategoryBinding(FrameLayout rootView, YLLockableViewPager categoryPager) {
    this.rootView = rootView;
    this.categoryPager = categoryPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentEcConnectCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEcConnectCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and the manual addView that follows
    // is what attaches. A null parent therefore works only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_ec_connect_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEcConnectCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, so the pager must sit
      // inside the root and cannot be the root itself.
      id = R.id.category_pager;
      YLLockableViewPager categoryPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Otherwise ClassCastException is
      // thrown here instead of the missing-ID error.
      return new FragmentEcConnectCategoryBinding((FrameLayout) rootView, categoryPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
