/*
 * Binds the fragment_book layout: a FrameLayout root with seven required descendants, namely three
 * ImageViews, a ListView, a ComposeView, a LinearLayout and a YLHorizontalScrollView. Both inflate
 * overloads end in bind. bind checks the ids in a fixed order and throws at the first missing one,
 * so a binding it returns holds every view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ListView list;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final YLHorizontalScrollView scrollView;

  @NonNull
  public final ImageView shadow;

  /**
   * Three parameters share the ImageView type (bg, light, shadow), so passing them in the wrong
   * order compiles but binds the wrong views; bind passes them in matching order.
   */
  public FragmentBookBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView light, @NonNull ListView list, @NonNull ComposeView loadingScreen,
      @NonNull LinearLayout scrollContent, @NonNull YLHorizontalScrollView scrollView,
      @NonNull ImageView shadow) {
    this.rootView = rootView;
    this.bg = bg;
    this.light = light;
    this.list = list;
    this.loadingScreen = loadingScreen;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater; the parent only shapes LayoutParams,
    // and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      // scroll_content and scroll_view are separate required lookups, each with its own cast, so
      // the layout must use LinearLayout and YLHorizontalScrollView (or subclasses) at those ids.
      id = R.id.scroll_content;
      LinearLayout scrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // Cast to YLHorizontalScrollView; a view of any other class at this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.scroll_view;
      YLHorizontalScrollView scrollView = (YLHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root cast happens last, after all seven ids are found, so a non-FrameLayout root
      // throws ClassCastException only at this point.
      return new FragmentBookBinding((FrameLayout) rootView, bg, light, list, loadingScreen,
          scrollContent, scrollView, shadow);
    }
    // For example, if only shadow is missing, the first six checks pass, id ends at R.id.shadow,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
