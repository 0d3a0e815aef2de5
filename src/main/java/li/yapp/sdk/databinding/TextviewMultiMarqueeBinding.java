/*
 * Wraps the textview_multi_marquee layout, whose only view is an AppCompatTextView acting both as
 * root and as textView. inflate creates it and passes it to bind. bind rejects null and casts,
 * with no child lookup.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class TextviewMultiMarqueeBinding implements ViewBinding {
  public final AppCompatTextView rootView;

  /**
   * Same object as rootView; bind passes the single text view to both parameters.
   */
  public final AppCompatTextView textView;

  public TextviewMultiMarqueeBinding(AppCompatTextView rootView, AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static TextviewMultiMarqueeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextviewMultiMarqueeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_multi_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextviewMultiMarqueeBinding bind(View rootView) {
    // The only validation here, since the root itself is the bound view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView.
    AppCompatTextView view = (AppCompatTextView) rootView;
    return new TextviewMultiMarqueeBinding(view, view);
  }
}
