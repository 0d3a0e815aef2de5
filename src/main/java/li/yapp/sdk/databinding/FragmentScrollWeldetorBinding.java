/*
 * Binds the fragment_scroll_weldetor layout: a FrameLayout root holding a LinearLayout
 * page_control and a ViewPager2, both required. inflate creates the tree and calls bind. bind
 * looks up page_control and then view_pager and builds the binding only when both are found.
 * Otherwise it throws with the first missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentScrollWeldetorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout pageControl;

  /**
   * The id view_pager is cast to ViewPager2 here, while fragment_product_detail binds the same id
   * name to a JazzyViewPager. The type is fixed per layout, not per id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentScrollWeldetorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pageControl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pageControl = pageControl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollWeldetorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollWeldetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind.
    View root = inflater.inflate(R.layout.fragment_scroll_weldetor, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollWeldetorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // page_control is checked first and is the id reported if both are absent.
    missingId: {
      id = R.id.page_control;
      LinearLayout pageControl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Declaring view_pager as any class other than ViewPager2 or a subclass throws
      // ClassCastException here.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout.
      return new FragmentScrollWeldetorBinding((FrameLayout) rootView, pageControl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
