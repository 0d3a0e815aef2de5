/*
 * Data-binds R.layout.content_ecconnect_detail_price, exposing the priceLabel and taxLabel text
 * views and a nullable YLEcConnectDetailViewModel. Instances come from inflating the layout or
 * binding an existing view. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to their deprecated counterparts. Those counterparts call
 * ViewDataBinding.inflateInternal or bind with the layout ID. The view model is supplied through
 * the abstract setViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;

/**
 * Binding for content_ecconnect_detail_price: the price and its tax label.
 */
public abstract class ContentEcconnectDetailPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView taxLabel;

  @Nullable
  protected YLEcConnectDetailViewModel mViewModel;

  /**
   * Stores the two labels in final fields after the base constructor takes the component, root and
   * local field count. Only a subclass can reach this constructor.
   */
  protected ContentEcconnectDetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceLabel, TextView taxLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceLabel = priceLabel;
    this.taxLabel = taxLabel;
  }

  /**
   * Each subclass implements this, which determines how the view model reaches priceLabel and
   * taxLabel. The annotation permits null.
   */
  public abstract void setViewModel(@Nullable YLEcConnectDetailViewModel viewModel);

  @Nullable
  public YLEcConnectDetailViewModel getViewModel() {
    // Returns whatever mViewModel holds. No line in this class writes it, so it stays null unless
    // a subclass assigns it.
    return mViewModel;
  }

  @NonNull
  public static ContentEcconnectDetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null if none was ever set. attachToRoot true needs
    // a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentEcconnectDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentEcconnectDetailPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEcconnectDetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentEcconnectDetailPriceBinding>inflateInternal(inflater, R.layout.content_ecconnect_detail_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentEcconnectDetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ContentEcconnectDetailPriceBinding>inflateInternal(inflater, R.layout.content_ecconnect_detail_price, null, false, component);
  }

  @Deprecated
  public static ContentEcconnectDetailPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view laid out from content_ecconnect_detail_price, because
    // ViewDataBinding.bind returns the general type.
    return (ContentEcconnectDetailPriceBinding)bind(component, view, R.layout.content_ecconnect_detail_price);
  }
}
