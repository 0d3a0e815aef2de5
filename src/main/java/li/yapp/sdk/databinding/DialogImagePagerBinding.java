/*
 * Gives typed access to an image pager dialog with a FrameLayout root. It holds a close button
 * inside its container, an indicator card with left and right images and a text, and the pager
 * itself. inflate builds the tree from R.layout.dialog_image_pager and hands the root to bind.
 * bind resolves all eight children by ID in a fixed order. It returns a binding only when every
 * one is present, and otherwise throws naming the first absent ID.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.shop.presentation.view.customview.YLLockableViewPager;

import androidx.viewbinding.ViewBinding;

public final class DialogImagePagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Uses the project's own YLAnimationImageButton type, so bind casts the found view to that class
   * and not to a platform widget.
   */
  @NonNull
  public final YLAnimationImageButton close;

  @NonNull
  public final FrameLayout closeContainer;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final CardView indicatorContainer;

  @NonNull
  public final ImageView indicatorLeft;

  @NonNull
  public final ImageView indicatorRight;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final YLLockableViewPager photoPager;

  public DialogImagePagerBinding(@NonNull FrameLayout rootView,
      @NonNull YLAnimationImageButton close, @NonNull FrameLayout closeContainer,
      @NonNull LinearLayout indicator, @NonNull CardView indicatorContainer,
      @NonNull ImageView indicatorLeft, @NonNull ImageView indicatorRight,
      @NonNull TextView indicatorText, @NonNull YLLockableViewPager photoPager) {
    this.root = rootView;
    this.close = close;
    this.closeContainer = closeContainer;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.indicatorText = indicatorText;
    this.photoPager = photoPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps root as the layout's FrameLayout for bind. The
    // parent only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when the block is left early id names the child that
    // was not found. Eight lookups run in order from close to photo_pager.
    missingId: {
      id = R.id.close;
      YLAnimationImageButton close = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_container;
      FrameLayout closeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      CardView indicatorContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.indicator_left;
      ImageView indicatorLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLeft == null) {
        break missingId;
      }

      id = R.id.indicator_right;
      ImageView indicatorRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorRight == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // The pager is looked up last. A layout missing both indicator_left and photo_pager reports
      // only indicator_left, because the search stops at the first null.
      id = R.id.photo_pager;
      YLLockableViewPager photoPager = (YLLockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens only after all eight children are found. A root
      // of another type throws a ClassCastException here.
      return new DialogImagePagerBinding((FrameLayout) rootView, close, closeContainer, indicator,
          indicatorContainer, indicatorLeft, indicatorRight, indicatorText, photoPager);
    }
    // Converts the failing ID to its resource name for the message. For example, a missing
    // indicator_text yields a name ending in id/indicator_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
