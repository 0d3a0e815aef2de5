/*
 * Binds the pager_photo layout: a FrameLayout root with a RelativeLayout named outside and an
 * ImageView named photo. inflate always ends in bind. bind checks outside first, then photo, and
 * stops at the first absent one. If only photo is missing, outside is found, id becomes photo, and
 * the exception names photo.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class PagerPhotoBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RelativeLayout outside;

  public final ImageView photo;

  public PagerPhotoBinding(FrameLayout rootView, RelativeLayout outside, ImageView photo) {
    this.rootView = rootView;
    this.outside = outside;
    this.photo = photo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PagerPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root; the manual addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerPhotoBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.outside;
      // The cast throws ClassCastException if outside is not a RelativeLayout.
      RelativeLayout outside = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast assumes a FrameLayout.
      return new PagerPhotoBinding((FrameLayout) rootView, outside, photo);
    }
    // id holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
