/*
 * Binds one drill-down row of the search condition list to a SearchDrillDownItem. No views are
 * exposed as fields, so anything the row shows comes from the bound item through the concrete
 * subclass that implements setItem. getItem returns the protected field, which is null until set.
 * The short inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.item_ec_connect_search_drill_down to ViewDataBinding.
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
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchDrillDownItem;

/**
 * Binding for item_ec_connect_search_drill_down: one row that opens a selection screen (category, brand, colour, size).
 */
public abstract class ItemEcConnectSearchDrillDownBinding extends ViewDataBinding {
  /**
   * The only state in this class besides what ViewDataBinding holds. It is null until setItem
   * stores a value.
   */
  @Nullable
  protected SearchDrillDownItem mItem;

  /**
   * No view arguments, because this binding declares no view fields.
   */
  protected ItemEcConnectSearchDrillDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract. The subclass stores the item and updates the row's views from it.
   */
  public abstract void setItem(@Nullable SearchDrillDownItem item);

  @Nullable
  public SearchDrillDownItem getItem() {
    return mItem;
  }

  /**
   * attachToRoot true adds the row to root. With false, root only supplies layout params.
   */
  @NonNull
  public static ItemEcConnectSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchDrillDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component, which may be null. inflateInternal inflates by
    // layout ID.
    return ViewDataBinding.<ItemEcConnectSearchDrillDownBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEcConnectSearchDrillDownBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, null, false, component);
  }

  @Deprecated
  public static ItemEcConnectSearchDrillDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout ID.
    return (ItemEcConnectSearchDrillDownBinding)bind(component, view, R.layout.item_ec_connect_search_drill_down);
  }
}
