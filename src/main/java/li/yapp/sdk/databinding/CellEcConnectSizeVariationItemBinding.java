/*
 * Binds R.layout.cell_ec_connect_size_variation_item, which holds a type text and two images for
 * the no-stock state, to a nullable YLEcConnectVariationCell. Callers obtain the binding by
 * inflating that layout or by binding an existing view. Each call without a component parameter
 * adds DataBindingUtil's default component and forwards to the deprecated overload of the same
 * kind. That overload then calls inflateInternal or bind on ViewDataBinding. The cell reaches the
 * views only through the abstract setItem.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell;

/**
 * Binding for cell_ec_connect_size_variation_item: one size with its sold-out marks.
 */
public abstract class CellEcConnectSizeVariationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView noStockDefaultImage;

  @NonNull
  public final ImageView noStockActiveImage;

  @Nullable
  protected YLEcConnectVariationCell mItem;

  /**
   * The three view references are final and are set only here. Because the base class keeps the
   * root and local field count, the order of the super call and the assignments does not affect
   * the fields.
   */
  protected CellEcConnectSizeVariationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView typeText, ImageView noStockDefaultImage, ImageView noStockActiveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeText = typeText;
    this.noStockDefaultImage = noStockDefaultImage;
    this.noStockActiveImage = noStockActiveImage;
  }

  /**
   * The signature requires every concrete binding to accept a YLEcConnectVariationCell, and the
   * annotation allows null.
   */
  public abstract void setItem(@Nullable YLEcConnectVariationCell item);

  @Nullable
  public YLEcConnectVariationCell getItem() {
    // Returns the protected field unchanged. No code in this class writes it, so it stays null
    // until a subclass sets it.
    return mItem;
  }

  @NonNull
  public static CellEcConnectSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellEcConnectSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root, so the inflated view has no parent and no layout parameters from one
    // until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellEcConnectSizeVariationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEcConnectSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_ec_connect_size_variation_item through ViewDataBinding. The attachToRoot rule
    // works as it does in LayoutInflater, so root must be non-null when attaching.
    return ViewDataBinding.<CellEcConnectSizeVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellEcConnectSizeVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, null, false, component);
  }

  @Deprecated
  public static CellEcConnectSizeVariationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. A view from another layout does not
    // match cell_ec_connect_size_variation_item.
    return (CellEcConnectSizeVariationItemBinding)bind(component, view, R.layout.cell_ec_connect_size_variation_item);
  }
}
