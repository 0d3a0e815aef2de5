/*
 * Binds the cell_ec_connect_category_parent layout to two independent variables: a
 * YLEcConnectCategoryParentCell in mCell and a YLEcConnectCategoryChildViewModel in mViewModel.
 * The icon and name views are exposed as final fields, fixed once by the constructor. The static
 * inflate and bind methods pass this layout's resource id to ViewDataBinding. Subclasses implement
 * both setters, and the getters read back whatever those setters stored. Either variable may be
 * null, and neither requires the other to be set first.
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
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;

public abstract class CellEcConnectCategoryParentBinding extends ViewDataBinding {

  /**
   * Icon view of the parent row, set once in the constructor.
   */
  public final ImageView parentIcon;

  public final TextView parentName;

  /**
   * Cell that supplies the row's display values; null until setCell is called with one.
   */
  protected YLEcConnectCategoryParentCell mCell;

  /**
   * View model held apart from the cell; null until setViewModel supplies one.
   */
  protected YLEcConnectCategoryChildViewModel mViewModel;

  public CellEcConnectCategoryParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView parentIcon, TextView parentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentIcon = parentIcon;
    this.parentName = parentName;
  }

  /**
   * Implementations store the cell in mCell and schedule a rebind.
   */
  public abstract void setCell(@Nullable YLEcConnectCategoryParentCell cell);

  @Nullable
  public YLEcConnectCategoryParentCell getCell() {
    return mCell;
  }

  /**
   * As with setCell, implementations store the value in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable YLEcConnectCategoryChildViewModel viewModel);

  @Nullable
  public YLEcConnectCategoryChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellEcConnectCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Calls the four-argument overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CellEcConnectCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the returned row is not attached to any ViewGroup.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellEcConnectCategoryParentBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must be the root of cell_ec_connect_category_parent, since that resource id is what
    // the base bind is given.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<CellEcConnectCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEcConnectCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectCategoryParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the cast to this class.
    return (CellEcConnectCategoryParentBinding)bind(component, view, R.layout.cell_ec_connect_category_parent);
  }
}
