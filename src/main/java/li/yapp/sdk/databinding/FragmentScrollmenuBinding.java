/*
 * Binds the fragment_scrollmenu layout: a ConstraintLayout root holding two ComposeViews and a
 * ViewPager2, all required. inflate creates the tree and delegates to bind. bind resolves
 * loading_screen, pager and tab_layout in that order. It returns a binding only when all three are
 * found and otherwise throws a NullPointerException naming the first absent id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentScrollmenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final ViewPager2 pager;

  /**
   * tab_layout is bound as a ComposeView, so its content is supplied from Compose code rather than
   * by a layout widget.
   */
  @NonNull
  public final ComposeView tabLayout;

  /**
   * No null checks; bind guarantees all three views exist before calling this.
   */
  public FragmentScrollmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView loadingScreen, @NonNull ViewPager2 pager, @NonNull ComposeView tabLayout) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root itself, the view bind searches.
    View root = inflater.inflate(R.layout.fragment_scrollmenu, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollmenuBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The order is alphabetical, loading_screen, pager, tab_layout, so with several views missing
    // loading_screen is reported first.
    missingId: {
      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Both ComposeView lookups use the same cast, so either id declared as another class throws
      // ClassCastException.
      ComposeView tabLayout = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout.
      return new FragmentScrollmenuBinding((ConstraintLayout) rootView, loadingScreen, pager,
          tabLayout);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the failed id's package:id/entry name, e.g. id/tab_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
