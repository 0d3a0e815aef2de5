/*
 * Holds typed references to the views of the fragment_custom_detail layout so callers can use them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind, or a caller can pass an already inflated root to bind directly. bind casts the root to
 * FrameLayout and looks up five child ids in a fixed order. It builds the instance only when all
 * five are found, and otherwise throws with the resource name of the first missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView;

public final class FragmentCustomDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout base;

  @NonNull
  public final FragmentContainerView customDetailFragmentContent;

  @NonNull
  public final ComposeView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final YLSwipeRefreshWebView webview;

  public FragmentCustomDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout base,
      @NonNull FragmentContainerView customDetailFragmentContent,
      @NonNull ComposeView loadingView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull YLSwipeRefreshWebView webview) {
    this.rootView = rootView;
    this.base = base;
    this.customDetailFragmentContent = customDetailFragmentContent;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.swipeLayout = swipeLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): without a parent, the root gets no layout params
    // from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params for the root;
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_custom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      final FrameLayout base = (FrameLayout) rootView;

      id = R.id.custom_detail_fragment_content;
      // findChildViewById searches the views beneath rootView, and its result is cast to the
      // declared type here, so a view with this id but another class throws ClassCastException
      // instead of reaching the null check.
      FragmentContainerView customDetailFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (customDetailFragmentContent == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ComposeView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      YLSwipeRefreshWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentCustomDetailBinding((FrameLayout) rootView, base,
          customDetailFragmentContent, loadingView, progressBar, swipeLayout, webview);
    }
    // Example: if progress_bar is absent, id still holds R.id.progress_bar at the break, and the
    // message reads Missing required view with ID: <package>:id/progress_bar; only the first
    // missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
