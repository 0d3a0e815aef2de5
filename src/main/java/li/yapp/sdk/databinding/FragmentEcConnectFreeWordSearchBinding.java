/*
 * Holds the free word search screen's text box and history list, plus two bound variables, an
 * appearance and a view model, which a concrete subclass applies to the views. Callers get an
 * instance from inflate or bind, then call setAppearance and setViewModel. The getters only return
 * the protected fields, which stay null until something stores a value. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which give the
 * layout ID to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;

/**
 * Binding for fragment_ec_connect_free_word_search: the search word box and the list of past search words.
 */
public abstract class FragmentEcConnectFreeWordSearchBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they keep pointing at the
   * same views for the binding's lifetime.
   */
  @NonNull
  public final EditText searchText;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Bound variables are protected so the subclass's setters can store them, and both start out
   * null.
   */
  @Nullable
  protected FreeWordSearchViewAppearance mAppearance;

  @Nullable
  protected YLEcConnectFreeWordSearchViewModel mViewModel;

  /**
   * The view arguments are positional and must arrive in the order the fields are declared. super
   * receives the binding component, the root view and the local field count.
   */
  protected FragmentEcConnectFreeWordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchText, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
    this.historyList = historyList;
  }

  /**
   * Abstract because storing the value and pushing it into the views happen in the concrete
   * subclass, not here.
   */
  public abstract void setAppearance(@Nullable FreeWordSearchViewAppearance appearance);

  @Nullable
  public FreeWordSearchViewAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setViewModel(@Nullable YLEcConnectFreeWordSearchViewModel viewModel);

  @Nullable
  public YLEcConnectFreeWordSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentEcConnectFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectFreeWordSearchBinding bind(@NonNull View view) {
    // view must be the root of a view inflated from fragment_ec_connect_free_word_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcConnectFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns its binding. The component
    // may be null.
    return ViewDataBinding.<FragmentEcConnectFreeWordSearchBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEcConnectFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEcConnectFreeWordSearchBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, null, false, component);
  }

  @Deprecated
  public static FragmentEcConnectFreeWordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout ID. The cast assumes the view came
    // from that layout.
    return (FragmentEcConnectFreeWordSearchBinding)bind(component, view, R.layout.fragment_ec_connect_free_word_search);
  }
}
