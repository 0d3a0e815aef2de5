/*
 * Holds a typed reference to the content_tab_bar layout, whose root is the only view bound. Both
 * inflate methods build the layout detached, add it to the parent when asked, and call bind. bind
 * rejects a null root, then stores the root cast to LinearLayout as both rootView and
 * contentTabbar.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ContentTabBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout contentTabbar;

  public ContentTabBarBinding(LinearLayout rootView,
      LinearLayout contentTabbar) {
    this.rootView = rootView;
    this.contentTabbar = contentTabbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentTabBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentTabBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.content_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentTabBarBinding bind(View rootView) {
    // No child lookups follow, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; the cast fails if the root is not a LinearLayout.
    LinearLayout contentTabbar = (LinearLayout) rootView;

    return new ContentTabBarBinding((LinearLayout) rootView, contentTabbar);
  }
}
