/*
 * Wraps the weldetor_page_control_circle layout, whose whole content is one ImageView serving as
 * the root, so the binding has no child fields. inflate creates that view and hands it to bind,
 * which only checks for null and casts.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class WeldetorPageControlCircleBinding implements ViewBinding {
  public final ImageView rootView;

  public WeldetorPageControlCircleBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static WeldetorPageControlCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WeldetorPageControlCircleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only if attachToParent is true; parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.weldetor_page_control_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeldetorPageControlCircleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageView.
    ImageView view = (ImageView) rootView;
    return new WeldetorPageControlCircleBinding(view);
  }
}
