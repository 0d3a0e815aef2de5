/*
 * Wraps the inflated sort row in an object that exposes sortGroup for the choices and a
 * SearchSortInfo variable that the layout reads. setInfo is abstract, so storing the value in
 * mInfo and updating the views is left to the concrete class; getInfo only reads mInfo. The
 * factories mirror the sale row's: the short overloads pass the default component to the
 * deprecated ones, which inflate or bind item_ec_connect_search_sort through ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSortInfo;

/**
 * Binding for item_ec_connect_search_sort: the sort title and the radio group the sort choices are added to.
 */
public abstract class ItemEcConnectSearchSortBinding extends ViewDataBinding {
  /**
   * As a RadioGroup, it keeps at most one of its direct RadioButton children checked, so only one
   * sort choice is selected at a time.
   */
  @NonNull
  public final RadioGroup sortGroup;

  /**
   * This stays null until setInfo stores a value, and getInfo returns it as it is.
   */
  @Nullable
  protected SearchSortInfo mInfo;

  protected ItemEcConnectSearchSortBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup sortGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortGroup = sortGroup;
  }

  public abstract void setInfo(@Nullable SearchSortInfo info);

  @Nullable
  public SearchSortInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemEcConnectSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot true, the root is also added to root.
    return ViewDataBinding.<ItemEcConnectSearchSortBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no LayoutParams, so the caller sets them when adding
    // getRoot().
    return ViewDataBinding.<ItemEcConnectSearchSortBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sort, null, false, component);
  }

  @Deprecated
  public static ItemEcConnectSearchSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ec_connect_search_sort layout.
    return (ItemEcConnectSearchSortBinding)bind(component, view, R.layout.item_ec_connect_search_sort);
  }
}
