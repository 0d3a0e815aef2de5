/*
 * Wraps the inflated fragment_arcore_augmented_image layout in an object holding its FrameLayout
 * root, an ImageView and a YLGLSurfaceView. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and builds the binding only once every lookup has returned a view;
 * otherwise it throws, naming the first id it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ar.presentation.view.customview.YLGLSurfaceView;

import androidx.viewbinding.ViewBinding;

public final class FragmentArcoreAugmentedImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final YLGLSurfaceView surfaceView;

  public FragmentArcoreAugmentedImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull YLGLSurfaceView surfaceView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is hard-coded false here, so the parent only supplies layout params and
    // attaching happens separately below. Passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_arcore_augmented_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcoreAugmentedImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id whose view
      // was not found.
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.surface_view;
      YLGLSurfaceView surfaceView = (YLGLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new FragmentArcoreAugmentedImageBinding((FrameLayout) rootView, closeButton,
          surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
