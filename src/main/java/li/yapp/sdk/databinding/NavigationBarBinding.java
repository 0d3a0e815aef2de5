/*
 * Looks up the navigation bar's title, right-hand button container and debug icon once, so callers
 * reach them as fields instead of searching for them. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and end in bind. bind checks each
 * required id in turn and fails at once with the missing view's resource name, so a layout that
 * lacks one of these views fails at the first bind rather than later with a null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for the navigation_bar layout: the title, the right-hand buttons and the preview
 * debug icon.
 */
public final class NavigationBarBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot. It is typed LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView debugIcon;

  @NonNull
  public final FrameLayout rightButtonsContainer;

  @NonNull
  public final TextView title;

  private NavigationBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView debugIcon,
      @NonNull FrameLayout rightButtonsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.debugIcon = debugIcon;
    this.rightButtonsContainer = rightButtonsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams made for it, but attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it.
    missingId: {
      id = R.id.debug_icon;
      ImageView debugIcon = ViewBindings.findChildViewById(rootView, id);
      if (debugIcon == null) {
        break missingId;
      }

      id = R.id.right_buttons_container;
      FrameLayout rightButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException here.
      return new NavigationBarBinding((LinearLayout) rootView, debugIcon, rightButtonsContainer,
          title);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
