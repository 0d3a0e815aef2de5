/*
 * Holds the item detail screen's views and its single bound variable, a detail view model that a
 * concrete subclass applies through setViewModel. The scroll view wraps a header with the product
 * name, a detail container and a buy button area whose background, label and progress bar are
 * separate views. getViewModel returns the protected field, which is null until set. inflate and
 * bind obtain instances: the short forms add DataBindingUtil's default component and delegate to
 * the deprecated forms, which pass R.layout.fragment_ec_connect_item_detail to ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.view.customview.YLScrollViewWithListener;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;

/**
 * Binding for fragment_ec_connect_item_detail: the header with the product name, the scrolling container the detail sections are added to, and the add-to-cart button with its progress bar.
 */
public abstract class FragmentEcConnectItemDetailBinding extends ViewDataBinding {
  /**
   * Typed as the package's own YLScrollViewWithListener rather than ScrollView, so that class's
   * members are reachable through the binding without a cast.
   */
  @NonNull
  public final YLScrollViewWithListener scrollView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final TextView headerText;

  /**
   * A LinearLayout, so views added to it are laid out in the order they are added.
   */
  @NonNull
  public final LinearLayout detailContainer;

  /**
   * Outer frame of the buy button. buyButtonBackground and buyButton are separate fields, so the
   * background image and the label text can be changed independently.
   */
  @NonNull
  public final FrameLayout buyButtonContainer;

  @NonNull
  public final ImageView buyButtonBackground;

  @NonNull
  public final TextView buyButton;

  /**
   * Non-null reference. This class does not link its visibility to buyButton; that is left to the
   * caller or the subclass.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * null until setViewModel stores a value in the subclass.
   */
  @Nullable
  protected YLEcConnectDetailViewModel mViewModel;

  /**
   * Eight view arguments in field order. Passing them in a different order would assign views to
   * the wrong fields, and the compiler would only catch it where the types differ.
   */
  protected FragmentEcConnectItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, YLScrollViewWithListener scrollView, FrameLayout headerContainer, TextView headerText, LinearLayout detailContainer, FrameLayout buyButtonContainer, ImageView buyButtonBackground, TextView buyButton, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.detailContainer = detailContainer;
    this.buyButtonContainer = buyButtonContainer;
    this.buyButtonBackground = buyButtonBackground;
    this.buyButton = buyButton;
    this.progressBar = progressBar;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable YLEcConnectDetailViewModel viewModel);

  @Nullable
  public YLEcConnectDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the view to root. With false, root only lends its layout params.
   */
  @NonNull
  public static FragmentEcConnectItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcConnectItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, which may be null. inflateInternal
    // inflates by layout ID and returns the typed binding.
    return ViewDataBinding.<FragmentEcConnectItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEcConnectItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEcConnectItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, null, false, component);
  }

  @Deprecated
  public static FragmentEcConnectItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returned the binding for this layout ID.
    return (FragmentEcConnectItemDetailBinding)bind(component, view, R.layout.fragment_ec_connect_item_detail);
  }
}
