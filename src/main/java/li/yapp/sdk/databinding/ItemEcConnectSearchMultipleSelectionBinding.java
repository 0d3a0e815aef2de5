/*
 * Gives one row of the multiple selection list its container, title and check mark, plus two bound
 * variables: the row's ListItem data and the List appearance. A concrete subclass implements both
 * setters. The getters return protected fields, which stay null until set. Setting the info and
 * the appearance are separate calls, so a row can have one without the other. The short inflate
 * and bind overloads add DataBindingUtil's default component and call the deprecated overloads,
 * which pass the layout ID to ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo;

/**
 * Binding for item_ec_connect_search_multiple_selection: one selectable row with its name and check mark.
 */
public abstract class ItemEcConnectSearchMultipleSelectionBinding extends ViewDataBinding {
  /**
   * All three views are final and non-null, and are assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView title;

  /**
   * Check mark for the row. This class does not tie its visibility to the info, which is left to
   * the subclass.
   */
  @NonNull
  public final ImageView check;

  /**
   * Row data, typed as the nested SearchDrillDownInfo.ListItem. It is null until setInfo stores a
   * value.
   */
  @Nullable
  protected SearchDrillDownInfo.ListItem mInfo;

  /**
   * Typed as the nested SearchSelectionAppearance.List, so a row receives only the list part of
   * the appearance.
   */
  @Nullable
  protected SearchSelectionAppearance.List mAppearance;

  /**
   * Three view arguments in field order, after the component, root and local field count.
   */
  protected ItemEcConnectSearchMultipleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemContainer, TextView title, ImageView check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.title = title;
    this.check = check;
  }

  /**
   * Abstract. The subclass stores the info and refreshes the row's views.
   */
  public abstract void setInfo(@Nullable SearchDrillDownInfo.ListItem info);

  @Nullable
  public SearchDrillDownInfo.ListItem getInfo() {
    return mInfo;
  }

  /**
   * Abstract. The subclass stores the appearance in mAppearance.
   */
  public abstract void setAppearance(@Nullable SearchSelectionAppearance.List appearance);

  @Nullable
  public SearchSelectionAppearance.List getAppearance() {
    return mAppearance;
  }

  /**
   * attachToRoot true adds the row to root. With false, root only lends layout params.
   */
  @NonNull
  public static ItemEcConnectSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Explicit component variant, which may be null. inflateInternal inflates by layout ID.
    return ViewDataBinding.<ItemEcConnectSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEcConnectSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, null, false, component);
  }

  @Deprecated
  public static ItemEcConnectSearchMultipleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returned the binding for this layout ID.
    return (ItemEcConnectSearchMultipleSelectionBinding)bind(component, view, R.layout.item_ec_connect_search_multiple_selection);
  }
}
