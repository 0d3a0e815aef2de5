/*
 * Wraps the layout R.layout.cell_ec_connect_related_item as a data binding that exposes its price
 * and tax text views and holds a nullable ProductSummaryInfo item. An instance comes either from
 * inflating that layout or from binding a view that already exists. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which take the
 * component explicitly and hand off to ViewDataBinding. Data enters only through the abstract
 * setItem, and getItem reads the protected mItem field.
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
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo;

/**
 * Binding for cell_ec_connect_related_item: one related product with its price and tax label.
 */
public abstract class CellEcConnectRelatedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tax;

  @Nullable
  protected ProductSummaryInfo mItem;

  /**
   * The class is abstract, so this constructor runs only from a subclass. The final view fields
   * are fixed here and never reassigned. The component, root and local field count go unchanged to
   * ViewDataBinding.
   */
  protected CellEcConnectRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView price, TextView tax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.tax = tax;
  }

  /**
   * Abstract, so a subclass decides how the item reaches price and tax. The annotation allows
   * null.
   */
  public abstract void setItem(@Nullable ProductSummaryInfo item);

  @Nullable
  public ProductSummaryInfo getItem() {
    // Nothing in this class assigns mItem, so the value is null unless a subclass stores the item.
    return mItem;
  }

  @NonNull
  public static CellEcConnectRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true. If no
    // default component was ever set, DataBindingUtil returns null here, and null is an accepted
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellEcConnectRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellEcConnectRelatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEcConnectRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEcConnectRelatedItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_related_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellEcConnectRelatedItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_related_item, null, false, component);
  }

  @Deprecated
  public static CellEcConnectRelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast depends on the view
    // having been laid out from cell_ec_connect_related_item.
    return (CellEcConnectRelatedItemBinding)bind(component, view, R.layout.cell_ec_connect_related_item);
  }
}
