/*
 * Gives the price condition row its two EditText fields, for the lower and upper price, and two
 * bound variables: a SearchPriceItem and a SearchPriceInfo, each stored by an abstract setter that
 * a concrete subclass implements. The getters return protected fields that are null until set. The
 * two setters are independent calls, so the row can hold an item without info or the reverse.
 * inflate and bind's short overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.item_ec_connect_search_price to ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchPriceInfo;
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem;

/**
 * Binding for item_ec_connect_search_price: the lower and upper price boxes.
 */
public abstract class ItemEcConnectSearchPriceBinding extends ViewDataBinding {
  /**
   * Both boxes are final and non-null. This class does not parse their text or check that the
   * lower price is at most the upper price.
   */
  @NonNull
  public final EditText minPrice;

  @NonNull
  public final EditText maxPrice;

  /**
   * Bound variables start as null and are filled by the subclass setters.
   */
  @Nullable
  protected SearchPriceItem mPriceItem;

  @Nullable
  protected SearchPriceInfo mPriceInfo;

  /**
   * minPrice comes before maxPrice. Swapping the two arguments would compile, because both are
   * EditText, but the fields would point at the wrong boxes.
   */
  protected ItemEcConnectSearchPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText minPrice, EditText maxPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
  }

  /**
   * Abstract. The subclass stores the item in mPriceItem.
   */
  public abstract void setPriceItem(@Nullable SearchPriceItem priceItem);

  @Nullable
  public SearchPriceItem getPriceItem() {
    return mPriceItem;
  }

  /**
   * Abstract. The subclass stores the info in mPriceInfo.
   */
  public abstract void setPriceInfo(@Nullable SearchPriceInfo priceInfo);

  @Nullable
  public SearchPriceInfo getPriceInfo() {
    return mPriceInfo;
  }

  /**
   * attachToRoot true adds the row to root. With false, root only supplies layout params.
   */
  @NonNull
  public static ItemEcConnectSearchPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectSearchPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component, which may be null. inflateInternal inflates by
    // layout ID.
    return ViewDataBinding.<ItemEcConnectSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectSearchPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEcConnectSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, null, false, component);
  }

  @Deprecated
  public static ItemEcConnectSearchPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout ID.
    return (ItemEcConnectSearchPriceBinding)bind(component, view, R.layout.item_ec_connect_search_price);
  }
}
