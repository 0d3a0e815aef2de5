/*
 * Gives the product list fragment its header (background, image, cart button), its search row
 * (free word and filter), a count header, the product grid inside a pull-to-refresh layout, and an
 * upward arrow. Two variables are bound, a list view model and a list appearance, through setters
 * a concrete subclass implements. The getters return protected fields that stay null until set.
 * Creation flows through inflate or bind: the short overloads add DataBindingUtil's default
 * component and call the deprecated overloads, which pass R.layout.fragment_ec_connect_list to
 * ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListAppearance;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;

/**
 * Binding for fragment_ec_connect_list: the header (image, cart), the search bar row (free word, filter), the count header, the product grid in a pull-to-refresh layout and the back-to-top arrow.
 */
public abstract class FragmentEcConnectListBinding extends ViewDataBinding {
  /**
   * As a SwipeRefreshLayout it reports pull-down gestures to its refresh listener and shows its
   * spinner while refreshing is set. This class sets neither.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The product grid. Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView countHeader;

  /**
   * headerContainer, headerBackground and headerImage are separate views, so the background and
   * the image can be styled independently.
   */
  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout headerBackground;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView cartButton;

  @NonNull
  public final LinearLayout itemListHeader;

  /**
   * Declared as TextView, not EditText, unlike searchText in the free word search binding.
   */
  @NonNull
  public final TextView freeWordEdit;

  @NonNull
  public final TextView filterButton;

  /**
   * Non-null view reference. Nothing in this class shows or hides it, or scrolls list.
   */
  @NonNull
  public final ImageView upwardsArrow;

  /**
   * Bound variables start as null, and the subclass setters store into them.
   */
  @Nullable
  protected YLEcConnectListViewModel mViewModel;

  @Nullable
  protected ListAppearance mAppearance;

  /**
   * Eleven view arguments, given in the same order as the field declarations. super receives the
   * component, root view and local field count.
   */
  protected FragmentEcConnectListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView list, TextView countHeader, FrameLayout headerContainer, FrameLayout headerBackground, ImageView headerImage, ImageView cartButton, LinearLayout itemListHeader, TextView freeWordEdit, TextView filterButton, ImageView upwardsArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.countHeader = countHeader;
    this.headerContainer = headerContainer;
    this.headerBackground = headerBackground;
    this.headerImage = headerImage;
    this.cartButton = cartButton;
    this.itemListHeader = itemListHeader;
    this.freeWordEdit = freeWordEdit;
    this.filterButton = filterButton;
    this.upwardsArrow = upwardsArrow;
  }

  /**
   * Abstract: the concrete subclass stores the view model and updates bound views.
   */
  public abstract void setViewModel(@Nullable YLEcConnectListViewModel viewModel);

  @Nullable
  public YLEcConnectListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. The appearance is stored in mAppearance by the subclass.
   */
  public abstract void setAppearance(@Nullable ListAppearance appearance);

  @Nullable
  public ListAppearance getAppearance() {
    return mAppearance;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentEcConnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcConnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Explicit component variant, which may be null. inflateInternal inflates by layout ID and
    // returns the typed binding.
    return ViewDataBinding.<FragmentEcConnectListBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEcConnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEcConnectListBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_list, null, false, component);
  }

  @Deprecated
  public static FragmentEcConnectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout ID.
    return (FragmentEcConnectListBinding)bind(component, view, R.layout.fragment_ec_connect_list);
  }
}
