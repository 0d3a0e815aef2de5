/*
 * Wraps the photo frame fragment layout, rooted in a RelativeLayout, in typed fields for the
 * camera preview, its buttons, the frame list and several preview images. Two children are
 * included sublayouts. They are found by id like the rest, then passed to
 * ActionbarPhotoFrameBinding.bind and ToolbarPhotoFrameBinding.bind, so this class exposes those
 * nested bindings rather than raw views. The inflate overloads only create the tree. bind does
 * every lookup in a fixed order and builds the instance only after all succeed; otherwise it
 * throws, naming the first missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoFrameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AutoFitTextureView cameraPreview;

  @NonNull
  public final YLAnimationImageButton changeCameraButton;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final RecyclerView frameList;

  @NonNull
  public final RelativeLayout frameListContainer;

  @NonNull
  public final ImageView framePreview;

  /**
   * Nested binding for the included navigation bar layout. Its views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ActionbarPhotoFrameBinding navigationBar;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final FrameLayout picturePreview;

  @NonNull
  public final YLAnimationImageButton rotateButton;

  @NonNull
  public final LinearLayout splitContainer;

  @NonNull
  public final YLAnimationImageButton takePictureButton;

  /**
   * Nested binding for the included toolbar layout, obtained the same way as navigationBar.
   */
  @NonNull
  public final ToolbarPhotoFrameBinding toolbarLayout;

  @NonNull
  public final YLTrimmingImageView trimmingPreview;

  /**
   * Assigns each argument unchecked. Only bind guarantees that they all come from one inflated
   * layout.
   */
  public FragmentPhotoFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFitTextureView cameraPreview,
      @NonNull YLAnimationImageButton changeCameraButton, @NonNull FrameLayout footerContainer,
      @NonNull RecyclerView frameList, @NonNull RelativeLayout frameListContainer,
      @NonNull ImageView framePreview, @NonNull ActionbarPhotoFrameBinding navigationBar,
      @NonNull ImageView overlayImage, @NonNull FrameLayout picturePreview,
      @NonNull YLAnimationImageButton rotateButton, @NonNull LinearLayout splitContainer,
      @NonNull YLAnimationImageButton takePictureButton,
      @NonNull ToolbarPhotoFrameBinding toolbarLayout,
      @NonNull YLTrimmingImageView trimmingPreview) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.changeCameraButton = changeCameraButton;
    this.footerContainer = footerContainer;
    this.frameList = frameList;
    this.frameListContainer = frameListContainer;
    this.framePreview = framePreview;
    this.navigationBar = navigationBar;
    this.overlayImage = overlayImage;
    this.picturePreview = picturePreview;
    this.rotateButton = rotateButton;
    this.splitContainer = splitContainer;
    this.takePictureButton = takePictureButton;
    this.toolbarLayout = toolbarLayout;
    this.trimmingPreview = trimmingPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload with no parent: the root gets no layout params from
    // a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself. Adding it to parent afterwards
    // keeps that root as the view bind receives.
    View root = inflater.inflate(R.layout.fragment_photo_frame, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoFrameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.camera_preview;
      // Each cast assumes the layout declares the view with that class. A different class under
      // the same id throws ClassCastException here, not the missing-view error.
      AutoFitTextureView cameraPreview = (AutoFitTextureView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.change_camera_button;
      YLAnimationImageButton changeCameraButton = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, id);
      if (changeCameraButton == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.frame_list;
      RecyclerView frameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.frame_list_container;
      RelativeLayout frameListContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameListContainer == null) {
        break missingId;
      }

      id = R.id.frame_preview;
      ImageView framePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (framePreview == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      // The included layout's root is fetched as a plain View because it is only handed to the
      // nested bind as that binding's root.
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Whatever ActionbarPhotoFrameBinding.bind throws propagates directly. It skips the lookups
      // that follow and never reaches the missing-id report at the end of this method.
      ActionbarPhotoFrameBinding binding_navigationBar = ActionbarPhotoFrameBinding.bind(navigationBar);

      id = R.id.overlay_image;
      ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.picture_preview;
      FrameLayout picturePreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (picturePreview == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      YLAnimationImageButton rotateButton = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.split_container;
      LinearLayout splitContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (splitContainer == null) {
        break missingId;
      }

      id = R.id.take_picture_button;
      YLAnimationImageButton takePictureButton = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, id);
      if (takePictureButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // As with the navigation bar, the nested bind runs only after its root was found, and
      // anything it throws bypasses this method's error path.
      ToolbarPhotoFrameBinding binding_toolbarLayout = ToolbarPhotoFrameBinding.bind(toolbarLayout);

      id = R.id.trimming_preview;
      YLTrimmingImageView trimmingPreview = (YLTrimmingImageView) ViewBindings.findChildViewById(rootView, id);
      if (trimmingPreview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, so a wrong root type shows up only when every
      // child lookup has succeeded.
      return new FragmentPhotoFrameBinding((RelativeLayout) rootView, cameraPreview,
          changeCameraButton, footerContainer, frameList, frameListContainer, framePreview,
          binding_navigationBar, overlayImage, picturePreview, rotateButton, splitContainer,
          takePictureButton, binding_toolbarLayout, trimmingPreview);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if frame_list is absent, the message names frame_list and no later view was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
