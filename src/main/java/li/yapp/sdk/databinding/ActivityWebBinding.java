/*
 * View binding for activity_web. inflate creates the layout and passes it to bind. bind finds the
 * navigation bar and the web view by id, wraps the included bar in its own NavigationBarBinding,
 * and throws if either view is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for the activity_web layout: a navigation bar above a web view.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarBinding navigationBarLayout;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, and every field is non-null.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBarBinding navigationBarLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.navigationBarLayout = navigationBarLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so root is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to that child's id, so the error names the
    // first view not found.
    missingId: {
      id = R.id.navigation_bar_layout;
      View navigationBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarLayout == null) {
        break missingId;
      }
      // The included bar gets its own binding, built from its root view.
      NavigationBarBinding binding_navigationBarLayout = NavigationBarBinding.bind(navigationBarLayout);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, binding_navigationBarLayout, webview);
    }
    // getResourceName gives the full name, such as li.yapp.sdk:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
