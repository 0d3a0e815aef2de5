/*
 * Holds the multiple selection screen's toolbar, choice list, clear and OK buttons and a Lottie
 * loading view, along with one bound variable, a SearchMultipleSelectionInfo. A concrete subclass
 * implements setInfo. getInfo returns the protected field, which is null until set. toolbar, list
 * and loading are annotated nullable while clear and ok are not, so code using the first three
 * must check for null. The short inflate and bind overloads add DataBindingUtil's default
 * component and call the deprecated overloads, which pass the layout ID to ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchMultipleSelectionInfo;

/**
 * Binding for fragment_ec_connect_search_multiple_selection: the toolbar with the back icon, the list of choices, the clear and OK buttons and the loading animation.
 */
public abstract class FragmentEcConnectSearchMultipleSelectionBinding extends ViewDataBinding {
  @Nullable
  public final Toolbar toolbar;

  @Nullable
  public final RecyclerView list;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView ok;

  /**
   * A LottieAnimationView. Playing and stopping its animation is not done in this class, and the
   * reference may be null.
   */
  @Nullable
  public final LottieAnimationView loading;

  /**
   * null until setInfo stores a value in the subclass.
   */
  @Nullable
  protected SearchMultipleSelectionInfo mInfo;

  /**
   * Nullable views are passed as they are. The arguments must match the field order.
   */
  protected FragmentEcConnectSearchMultipleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, RecyclerView list, TextView clear, TextView ok, LottieAnimationView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.list = list;
    this.clear = clear;
    this.ok = ok;
    this.loading = loading;
  }

  /**
   * Abstract because the subclass both stores the info and applies it to the bound views.
   */
  public abstract void setInfo(@Nullable SearchMultipleSelectionInfo info);

  @Nullable
  public SearchMultipleSelectionInfo getInfo() {
    return mInfo;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, root only lends layout params.
   */
  @NonNull
  public static FragmentEcConnectSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectSearchMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcConnectSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component, which may be null. inflateInternal inflates by
    // layout ID.
    return ViewDataBinding.<FragmentEcConnectSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEcConnectSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEcConnectSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, null, false, component);
  }

  @Deprecated
  public static FragmentEcConnectSearchMultipleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding.bind returns for this layout ID. The view must come from
    // that layout.
    return (FragmentEcConnectSearchMultipleSelectionBinding)bind(component, view, R.layout.fragment_ec_connect_search_multiple_selection);
  }
}
