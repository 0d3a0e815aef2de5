/*
 * Data-binds R.layout.content_ecconnect_detail_image, exposing a ViewPager, left and right arrow
 * images, a CircleIndicator, a comment text view and a YLLottieSwitchView, along with a nullable
 * YLEcConnectDetailViewModel. The caller hands over the view model through the abstract
 * setViewModel and reads it back through getViewModel. Construction goes either through inflate,
 * which runs ViewDataBinding.inflateInternal with the layout ID, or through bind on an existing
 * view. The overloads without a component argument always fill in DataBindingUtil's default
 * component first.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for content_ecconnect_detail_image: the product image pager with its arrows, dot indicator, image comment and favourite switch.
 */
public abstract class ContentEcconnectDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final CircleIndicator imageIndicator;

  @NonNull
  public final TextView imageComment;

  @NonNull
  public final YLLottieSwitchView favorite;

  @Nullable
  protected YLEcConnectDetailViewModel mViewModel;

  /**
   * Each of the six views passed in is stored once in a final field. The constructor is protected
   * and the class is abstract, so only a subclass can call it.
   */
  protected ContentEcconnectDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager imagePager, ImageView leftArrow, ImageView rightArrow, CircleIndicator imageIndicator, TextView imageComment, YLLottieSwitchView favorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePager = imagePager;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.imageIndicator = imageIndicator;
    this.imageComment = imageComment;
    this.favorite = favorite;
  }

  /**
   * Abstract, so the way the view model drives the pager, indicator, comment and favourite switch
   * lives in the subclass. Null is allowed.
   */
  public abstract void setViewModel(@Nullable YLEcConnectDetailViewModel viewModel);

  @Nullable
  public YLEcConnectDetailViewModel getViewModel() {
    // Returns mViewModel as it is. This class never sets the field, so the result depends entirely
    // on the subclass.
    return mViewModel;
  }

  @NonNull
  public static ContentEcconnectDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root and root must be non-null. With false,
    // root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentEcconnectDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentEcconnectDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEcconnectDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the overload every inflate path reaches. It is the only place here that names
    // content_ecconnect_detail_image for inflation.
    return ViewDataBinding.<ContentEcconnectDetailImageBinding>inflateInternal(inflater, R.layout.content_ecconnect_detail_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentEcconnectDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentEcconnectDetailImageBinding>inflateInternal(inflater, R.layout.content_ecconnect_detail_image, null, false, component);
  }

  @Deprecated
  public static ContentEcconnectDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns. The view must come from
    // content_ecconnect_detail_image for the cast to hold.
    return (ContentEcconnectDetailImageBinding)bind(component, view, R.layout.content_ecconnect_detail_image);
  }
}
