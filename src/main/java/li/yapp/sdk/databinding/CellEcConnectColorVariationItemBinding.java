/*
 * Binds the cell_ec_connect_color_variation_item layout to one YLEcConnectVariationCell held in
 * mItem. The layout's three image views, noStockImage, variationFrame and variationImage, are
 * exposed as final fields fixed by the constructor. Instances come from the static inflate or bind
 * methods, each of which hands this layout's resource id to ViewDataBinding. Subclasses implement
 * setItem, and getItem returns the value stored in mItem.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell;

public abstract class CellEcConnectColorVariationItemBinding extends ViewDataBinding {

  /**
   * Assigned in the constructor together with the other two image views and never reassigned.
   */
  public final ImageView noStockImage;

  public final ImageView variationFrame;

  public final ImageView variationImage;

  /**
   * Variation currently bound; getItem returns it, and it is null before any setItem call.
   */
  protected YLEcConnectVariationCell mItem;

  public CellEcConnectColorVariationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noStockImage, ImageView variationFrame,
      ImageView variationImage) {
    // The base class gets the component, the root view and the count of observed slots the
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.noStockImage = noStockImage;
    this.variationFrame = variationFrame;
    this.variationImage = variationImage;
  }

  /**
   * Implementations store the item in mItem and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable YLEcConnectVariationCell item);

  @Nullable
  public YLEcConnectVariationCell getItem() {
    return mItem;
  }

  @NonNull
  public static CellEcConnectColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CellEcConnectColorVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes a null root and attachToRoot false, so the row is inflated detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellEcConnectColorVariationItemBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds an existing view, which is expected to be the root of
    // cell_ec_connect_color_variation_item.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<CellEcConnectColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEcConnectColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectColorVariationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast down to this type.
    return (CellEcConnectColorVariationItemBinding)bind(component, view, R.layout.cell_ec_connect_color_variation_item);
  }
}
