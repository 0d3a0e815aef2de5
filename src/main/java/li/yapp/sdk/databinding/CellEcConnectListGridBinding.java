/*
 * Data binding base class for cell_ec_connect_list_grid. It holds the layout's views as fields and
 * declares the variables the layout binds: the cell item and seven spacing values. The setters are
 * abstract and left to the subclass. The getters return the protected fields, which are null until
 * assigned. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding with this layout's id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import java.lang.Integer;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell;

/**
 * Binding for cell_ec_connect_list_grid: one product cell (image with its loading skeleton, new/sale badges, brand, name, price with tax, stock, favourite) and the margins set per column count.
 */
public abstract class CellEcConnectListGridBinding extends ViewDataBinding {
  /**
   * The subclass passes in the view references, and they never change afterward.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LottieAnimationView skeletonImage;

  @NonNull
  public final TextView newIcon;

  @NonNull
  public final TextView saleIcon;

  @NonNull
  public final TextView itemSubName;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView itemStock;

  @NonNull
  public final YLLottieSwitchView favorite;

  /**
   * The bound cell model; null until assigned.
   */
  @Nullable
  protected YLEcConnectCell mItem;

  /**
   * Boxed Integer, so an unset spacing stays null rather than reading as zero.
   */
  @Nullable
  protected Integer mImageLabelsMargin;

  @Nullable
  protected Integer mLabelsSideMargin;

  @Nullable
  protected Integer mSubTitleAndTitleMargin;

  @Nullable
  protected Integer mTitleAndPriceMargin;

  @Nullable
  protected Integer mPriceAndStockMargin;

  @Nullable
  protected Integer mLabelsBottomMargin;

  @Nullable
  protected Integer mPriceItemsGap;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected CellEcConnectListGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootContainer, ImageView itemImage, LottieAnimationView skeletonImage, TextView newIcon, TextView saleIcon, TextView itemSubName, TextView itemName, LinearLayout priceContainer, TextView itemPrice, TextView taxLabel, TextView itemStock, YLLottieSwitchView favorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.itemImage = itemImage;
    this.skeletonImage = skeletonImage;
    this.newIcon = newIcon;
    this.saleIcon = saleIcon;
    this.itemSubName = itemSubName;
    this.itemName = itemName;
    this.priceContainer = priceContainer;
    this.itemPrice = itemPrice;
    this.taxLabel = taxLabel;
    this.itemStock = itemStock;
    this.favorite = favorite;
  }

  /**
   * Abstract, so the subclass decides how a new item reaches the views.
   */
  public abstract void setItem(@Nullable YLEcConnectCell item);

  @Nullable
  public YLEcConnectCell getItem() {
    return mItem;
  }

  /**
   * Each spacing variable follows the same pattern: an abstract setter and a getter that returns
   * the field.
   */
  public abstract void setImageLabelsMargin(@Nullable Integer imageLabelsMargin);

  @Nullable
  public Integer getImageLabelsMargin() {
    return mImageLabelsMargin;
  }

  public abstract void setLabelsSideMargin(@Nullable Integer labelsSideMargin);

  @Nullable
  public Integer getLabelsSideMargin() {
    return mLabelsSideMargin;
  }

  public abstract void setSubTitleAndTitleMargin(@Nullable Integer subTitleAndTitleMargin);

  @Nullable
  public Integer getSubTitleAndTitleMargin() {
    return mSubTitleAndTitleMargin;
  }

  public abstract void setTitleAndPriceMargin(@Nullable Integer titleAndPriceMargin);

  @Nullable
  public Integer getTitleAndPriceMargin() {
    return mTitleAndPriceMargin;
  }

  public abstract void setPriceAndStockMargin(@Nullable Integer priceAndStockMargin);

  @Nullable
  public Integer getPriceAndStockMargin() {
    return mPriceAndStockMargin;
  }

  public abstract void setLabelsBottomMargin(@Nullable Integer labelsBottomMargin);

  @Nullable
  public Integer getLabelsBottomMargin() {
    return mLabelsBottomMargin;
  }

  public abstract void setPriceItemsGap(@Nullable Integer priceItemsGap);

  @Nullable
  public Integer getPriceItemsGap() {
    return mPriceItemsGap;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app set one.
   */
  @NonNull
  public static CellEcConnectListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout params on the root tag are not applied.
   */
  @NonNull
  public static CellEcConnectListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellEcConnectListGridBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEcConnectListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike view binding, attachToRoot goes straight to the inflater.
    return ViewDataBinding.<CellEcConnectListGridBinding>inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellEcConnectListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<CellEcConnectListGridBinding>inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, null, false, component);
  }

  @Deprecated
  public static CellEcConnectListGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view and casts it to this type.
    return (CellEcConnectListGridBinding)bind(component, view, R.layout.cell_ec_connect_list_grid);
  }
}
