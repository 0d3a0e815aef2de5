/*
 * Builds typed references to the fragment_product_detail layout: a RelativeLayout root and fifteen
 * required children. These cover two toolbars with two image buttons, an info panel made of a
 * RelativeLayout, background image, inner LinearLayout, title, summary and table, two arrow
 * images, a modal image, a ScrollView and a JazzyViewPager. inflate creates the tree and calls
 * bind. bind resolves every id in a fixed order and builds the binding only when all fifteen are
 * found. The first absent one ends the search with a NullPointerException naming it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * customToolbar and toolbar are separate required views with different classes, LinearLayout
   * here and RelativeLayout below.
   */
  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final ImageView downwardsarrow;

  /**
   * info is itself a RelativeLayout with its own id, distinct from the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final ImageView infoBackground;

  @NonNull
  public final LinearLayout infoInner;

  @NonNull
  public final TextView infoSummary;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView modalView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageButton toolbarActionButton;

  @NonNull
  public final ImageButton toolbarInfoButton;

  @NonNull
  public final ImageView upwardsarrow;

  /**
   * The pager class comes from the JazzyViewPager library, so the layout must declare that class
   * under view_pager for bind's cast to succeed.
   */
  @NonNull
  public final JazzyViewPager viewPager;

  public FragmentProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customToolbar, @NonNull ImageView downwardsarrow,
      @NonNull RelativeLayout info, @NonNull ImageView infoBackground,
      @NonNull LinearLayout infoInner, @NonNull TextView infoSummary, @NonNull TableLayout infoTable,
      @NonNull TextView infoTitle, @NonNull ImageView modalView, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout toolbar, @NonNull ImageButton toolbarActionButton,
      @NonNull ImageButton toolbarInfoButton, @NonNull ImageView upwardsarrow,
      @NonNull JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.downwardsarrow = downwardsarrow;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarInfoButton = toolbarInfoButton;
    this.upwardsarrow = upwardsarrow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate returns the layout's own root, the view bind searches, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Ids are checked in alphabetical order of their names. Thus info precedes info_background
    // through info_title, and toolbar precedes toolbar_action_button and toolbar_info_button. With
    // several views absent, the earliest in that order is the one reported.
    missingId: {
      id = R.id.custom_toolbar;
      LinearLayout customToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.downwardsarrow;
      ImageView downwardsarrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downwardsarrow == null) {
        break missingId;
      }

      id = R.id.info;
      // Cast to RelativeLayout; declaring info as another class throws ClassCastException, not the
      // missing-view error.
      RelativeLayout info = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.info_table;
      // The TableLayout cast requires info_table to be a TableLayout or a subclass of it.
      TableLayout infoTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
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
      // A ScrollView lookup; it must be found like the others even though it only scrolls content.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.upwardsarrow;
      ImageView upwardsarrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upwardsarrow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; a missing pager is reported only if all fourteen earlier views were found.
      JazzyViewPager viewPager = (JazzyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast requires a RelativeLayout.
      return new FragmentProductDetailBinding((RelativeLayout) rootView, customToolbar, downwardsarrow,
          info, infoBackground, infoInner, infoSummary, infoTable, infoTitle, modalView, scrollView,
          toolbar, toolbarActionButton, toolbarInfoButton, upwardsarrow, viewPager);
    }
    // Runs only after a break, because the block returns on its one successful path.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the failed id's package:id/entry name, e.g. id/view_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
