/*
 * Wraps the music_page_control_circle layout, whose whole content is a single ImageView that is
 * also the root, so there are no children to look up. inflate creates that view and passes it to
 * bind, which only rejects null and casts.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class MusicPageControlCircleBinding implements ViewBinding {
  public final ImageView rootView;

  public MusicPageControlCircleBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static MusicPageControlCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MusicPageControlCircleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_page_control_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MusicPageControlCircleBinding bind(View rootView) {
    // With no child lookup, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    ImageView view = (ImageView) rootView;
    return new MusicPageControlCircleBinding(view);
  }
}
