/*
 * Binds the fragment_form2 layout: a FrameLayout root and six children found by id, namely a plain
 * View, an ImageView, a FragmentContainerView, two LottieAnimationViews and a BlurView. inflate
 * creates the tree and forwards the root to bind. bind checks each id in turn and assigns the root
 * to formContentRoot without a lookup. It then either constructs the binding or throws with the
 * name of the first id it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.R;

public final class FragmentForm2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View backgroundColor;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Same object as rootView; bind casts the root once for this field and again when it calls the
   * constructor.
   */
  @NonNull
  public final FrameLayout formContentRoot;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * fragment_custom_detail binds the same R.id.progress_bar constant as a ProgressBar; in this
   * layout, the view under that id must be a LottieAnimationView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final LottieAnimationView progressBarBlur;

  @NonNull
  public final BlurView progressBlur;

  public FragmentForm2Binding(@NonNull FrameLayout rootView, @NonNull View backgroundColor,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout formContentRoot,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull LottieAnimationView progressBar, @NonNull LottieAnimationView progressBarBlur,
      @NonNull BlurView progressBlur) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.backgroundImage = backgroundImage;
    this.formContentRoot = formContentRoot;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.progressBarBlur = progressBarBlur;
    this.progressBlur = progressBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_form2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForm2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step writes id before searching, so when a break leaves this block, id names exactly
    // the view that was missing.
    missingId: {
      id = R.id.background_color;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // at views beneath rootView; a root that is not a FrameLayout throws ClassCastException at
      // this cast, after the two background lookups have already succeeded.
      FrameLayout formContentRoot = (FrameLayout) rootView;

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_blur;
      LottieAnimationView progressBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBlur == null) {
        break missingId;
      }

      id = R.id.progress_blur;
      BlurView progressBlur = ViewBindings.findChildViewById(rootView, id);
      if (progressBlur == null) {
        break missingId;
      }

      return new FragmentForm2Binding((FrameLayout) rootView, backgroundColor, backgroundImage,
          formContentRoot, fragmentContainer, progressBar, progressBarBlur, progressBlur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
