/*
 * Wraps the inflated item_ec_connect_search_sale layout in an object that holds its FlexboxLayout.
 * The short inflate and bind overloads pass the app-wide default binding component to the
 * deprecated overloads, and those do the real inflating or binding through ViewDataBinding. The
 * constructor is protected and the class is abstract, so callers always get an instance from the
 * static factories.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import li.yapp.sdk.R;

/**
 * Binding for item_ec_connect_search_sale: the wrapping row the on/off buttons (sale etc.) are added to.
 */
public abstract class ItemEcConnectSearchSaleBinding extends ViewDataBinding {
  /**
   * This is the only view the binding exposes, and callers add the buttons to it after inflating.
   */
  @NonNull
  public final FlexboxLayout saleContainer;

  protected ItemEcConnectSearchSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout saleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saleContainer = saleContainer;
  }

  @NonNull
  public static ItemEcConnectSearchSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on, so the layout is bound with whatever component was set for
    // the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectSearchSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding for its root. With attachToRoot
    // true, the root is also added to root.
    return ViewDataBinding.<ItemEcConnectSearchSaleBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sale, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectSearchSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes get no LayoutParams, so the caller sets them
    // when it adds getRoot().
    return ViewDataBinding.<ItemEcConnectSearchSaleBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sale, null, false, component);
  }

  @Deprecated
  public static ItemEcConnectSearchSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ec_connect_search_sale layout.
    return (ItemEcConnectSearchSaleBinding)bind(component, view, R.layout.item_ec_connect_search_sale);
  }
}
