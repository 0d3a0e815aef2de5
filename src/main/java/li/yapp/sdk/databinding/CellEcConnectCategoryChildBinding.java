/*
 * Binds the cell_ec_connect_category_child layout to one YLEcConnectCategoryChildCell, exposes the
 * layout's icon and name views as final fields, and keeps the bound cell in mCell for getCell.
 * Callers get an instance from the static inflate or bind methods, which pass this layout's
 * resource id to ViewDataBinding. Subclasses implement setCell and store the value in mCell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryChildCell;

public abstract class CellEcConnectCategoryChildBinding extends ViewDataBinding {

  /**
   * Icon view of the row, assigned once by the constructor and never replaced.
   */
  public final ImageView childIcon;

  public final TextView childName;

  /**
   * Cell last passed to setCell; null until a value is supplied.
   */
  protected YLEcConnectCategoryChildCell mCell;

  public CellEcConnectCategoryChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView childIcon, TextView childName) {
    // The base class receives the binding component, the root view and the number of observed
    // slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.childIcon = childIcon;
    this.childName = childName;
  }

  /**
   * Implementations store the cell in mCell and request a rebind; null is accepted and clears the
   * bound cell.
   */
  public abstract void setCell(@Nullable YLEcConnectCategoryChildCell cell);

  @Nullable
  public YLEcConnectCategoryChildCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellEcConnectCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CellEcConnectCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The two-argument overload inflates with a null root and attachToRoot false, so the row comes
    // back detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellEcConnectCategoryChildBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated; it is expected to be the root of
    // cell_ec_connect_category_child, whose id the base bind receives.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellEcConnectCategoryChildBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEcConnectCategoryChildBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_child, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectCategoryChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (CellEcConnectCategoryChildBinding)bind(component, view, R.layout.cell_ec_connect_category_child);
  }
}
