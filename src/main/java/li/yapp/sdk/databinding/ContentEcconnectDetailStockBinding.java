/*
 * Data-binds R.layout.content_ecconnect_detail_stock while exposing no child views at all. Its
 * only state is the nullable YLEcConnectDetailViewModel. Whatever the layout shows must therefore
 * come through the abstract setViewModel rather than through fields a caller could touch.
 * Inflation and binding follow the usual pattern: overloads without a component add
 * DataBindingUtil's default one and forward to the deprecated overloads, which call into
 * ViewDataBinding with the layout ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;

/**
 * Binding for content_ecconnect_detail_stock: the stock line.
 */
public abstract class ContentEcconnectDetailStockBinding extends ViewDataBinding {
  @Nullable
  protected YLEcConnectDetailViewModel mViewModel;

  /**
   * Takes no view arguments, since the class keeps no view fields, and passes everything straight
   * to ViewDataBinding.
   */
  protected ContentEcconnectDetailStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The sole way to hand data to this binding. A subclass implements it, and null is allowed.
   */
  public abstract void setViewModel(@Nullable YLEcConnectDetailViewModel viewModel);

  @Nullable
  public YLEcConnectDetailViewModel getViewModel() {
    // Never assigned in this class, so the result is null unless a subclass records the view
    // model.
    return mViewModel;
  }

  @NonNull
  public static ContentEcconnectDetailStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentEcconnectDetailStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller has to place the returned root into the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentEcconnectDetailStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEcconnectDetailStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that supplies a root reaches this call, which uses
    // content_ecconnect_detail_stock as the layout.
    return ViewDataBinding.<ContentEcconnectDetailStockBinding>inflateInternal(inflater, R.layout.content_ecconnect_detail_stock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentEcconnectDetailStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentEcconnectDetailStockBinding>inflateInternal(inflater, R.layout.content_ecconnect_detail_stock, null, false, component);
  }

  @Deprecated
  public static ContentEcconnectDetailStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on the view carrying the content_ecconnect_detail_stock
    // layout.
    return (ContentEcconnectDetailStockBinding)bind(component, view, R.layout.content_ecconnect_detail_stock);
  }
}
