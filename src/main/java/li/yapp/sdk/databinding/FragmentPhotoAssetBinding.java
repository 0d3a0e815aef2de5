/*
 * Gives typed access to the photo asset fragment layout, whose root is a FrameLayout. Either
 * inflate overload builds the tree and calls bind. bind resolves all eleven children by id and
 * builds the binding only when every one is found. Callers therefore get either a fully populated
 * binding or an exception naming the first missing view, never a partly bound instance.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoAssetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout info;

  @NonNull
  public final ImageView infoBackground;

  @NonNull
  public final LinearLayout infoInner;

  @NonNull
  public final TextView infoSummary;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView modalView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ImageButton toolbarActionButton;

  @NonNull
  public final ImageButton toolbarInfoButton;

  @NonNull
  public final JazzyViewPager viewPager;

  /**
   * Stores the views as given, without checks. Only bind guarantees that each argument was found
   * in one inflated layout.
   */
  public FragmentPhotoAssetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout info,
      @NonNull ImageView infoBackground, @NonNull LinearLayout infoInner,
      @NonNull TextView infoSummary, @NonNull TextView infoTitle, @NonNull ImageView modalView,
      @NonNull ScrollView scrollView, @NonNull FrameLayout toolbar,
      @NonNull ImageButton toolbarActionButton, @NonNull ImageButton toolbarInfoButton,
      @NonNull JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarInfoButton = toolbarInfoButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container's layout params are applied to the root, and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the inflated layout itself rather than the parent,
    // which is the view bind needs. The layout is then added to the parent by hand if requested.
    View root = inflater.inflate(R.layout.fragment_photo_asset, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoAssetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order, so the first absent view decides the error. For example, if both
    // info and toolbar are missing, the message names info and the later views are never searched.
    missingId: {
      id = R.id.info;
      FrameLayout info = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_background;
      ImageView infoBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.info_inner;
      LinearLayout infoInner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoInner == null) {
        break missingId;
      }

      id = R.id.info_summary;
      TextView infoSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoSummary == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.modal_view;
      ImageView modalView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modalView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action_button;
      ImageButton toolbarActionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionButton == null) {
        break missingId;
      }

      id = R.id.toolbar_info_button;
      ImageButton toolbarInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      JazzyViewPager viewPager = (JazzyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child was found. A layout whose
      // root is another type fails with ClassCastException, not with the missing-view message.
      return new FragmentPhotoAssetBinding((FrameLayout) rootView, info, infoBackground, infoInner,
          infoSummary, infoTitle, modalView, scrollView, toolbar, toolbarActionButton,
          toolbarInfoButton, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form. If only the view pager
    // lookup fails, the message reads "Missing required view with ID: <package>:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
