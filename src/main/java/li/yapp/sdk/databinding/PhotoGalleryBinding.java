/*
 * Binds the photo_gallery layout: a FrameLayout root with eight required children. These are an
 * info RelativeLayout, background and modal ImageViews, an inner LinearLayout, summary and title
 * TextViews, a TableLayout and a JazzyViewPager. inflate always ends in bind, which resolves the
 * children one by one in a fixed order. A binding is built only when all eight are present, and
 * the first absent id is reported in a NullPointerException.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class PhotoGalleryBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RelativeLayout info;

  public final ImageView infoBackground;

  public final LinearLayout infoInner;

  public final TextView infoSummary;

  public final TableLayout infoTable;

  public final TextView infoTitle;

  public final ImageView modalView;

  public final JazzyViewPager viewPager;

  public PhotoGalleryBinding(FrameLayout rootView, RelativeLayout info, ImageView infoBackground,
      LinearLayout infoInner, TextView infoSummary, TableLayout infoTable, TextView infoTitle,
      ImageView modalView, JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PhotoGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so bind always receives this layout's root, then attaches only on
    // request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhotoGalleryBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order info, info_background, info_inner, info_summary, info_table,
    // info_title, modal_view, view_pager. For example, if info_table is absent, the first four
    // succeed, id is set to info_table, the block is left, and the later four are never searched.
    missingId: {
      id = R.id.info;
      // Each cast throws ClassCastException if a view with the id exists but has a different type.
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

      id = R.id.view_pager;
      // The view pager comes from the JazzyViewPager library; a plain ViewPager under this id
      // fails the cast.
      JazzyViewPager viewPager = (JazzyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root cast assumes a
      // FrameLayout.
      return new PhotoGalleryBinding((FrameLayout) rootView, info, infoBackground, infoInner,
          infoSummary, infoTable, infoTitle, modalView, viewPager);
    }
    // id is the last one assigned before the break, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
