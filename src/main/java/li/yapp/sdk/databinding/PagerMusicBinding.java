/*
 * Binds the pager_music layout, a RelativeLayout root with two required ImageViews,
 * album_image_view and image_view. inflate feeds the new root into bind, which checks the children
 * in that order. If both are missing, the error names album_image_view, because the first failed
 * lookup breaks out before id is reassigned.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class PagerMusicBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView albumImageView;

  public final ImageView imageView;

  public PagerMusicBinding(RelativeLayout rootView, ImageView albumImageView,
      ImageView imageView) {
    this.rootView = rootView;
    this.albumImageView = albumImageView;
    this.imageView = imageView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PagerMusicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerMusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, then attaches by hand only when asked; parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.pager_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerMusicBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.album_image_view;
      ImageView albumImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumImageView == null) {
        break missingId;
      }

      // Reached only once albumImageView has been found, so id now reflects the second check.
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; a different root type throws ClassCastException.
      return new PagerMusicBinding((RelativeLayout) rootView, albumImageView, imageView);
    }
    // id still holds whichever lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
