/*
 * Gives one row of the free word search history list its text view and a bound History appearance,
 * which a concrete subclass applies through setAppearance. getAppearance returns the protected
 * field, which is null until set. A list adapter would typically call inflate for each row and
 * then set the appearance before display. The short inflate and bind overloads supply
 * DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.item_ec_connect_free_word_search_history to ViewDataBinding.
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
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance;

/**
 * Binding for item_ec_connect_free_word_search_history: one past search word.
 */
public abstract class ItemEcConnectFreeWordSearchHistoryBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final TextView history;

  /**
   * Uses the nested History type, not the whole FreeWordSearchViewAppearance, so a row only
   * receives its own part of the appearance.
   */
  @Nullable
  protected FreeWordSearchViewAppearance.History mAppearance;

  /**
   * super receives the component, root view and local field count. history is the only view
   * argument.
   */
  protected ItemEcConnectFreeWordSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView history) {
    super(_bindingComponent, _root, _localFieldCount);
    this.history = history;
  }

  /**
   * Implemented by the subclass, which stores the value in mAppearance.
   */
  public abstract void setAppearance(@Nullable FreeWordSearchViewAppearance.History appearance);

  @Nullable
  public FreeWordSearchViewAppearance.History getAppearance() {
    return mAppearance;
  }

  /**
   * attachToRoot true adds the row to root. Rows inside a RecyclerView are normally inflated with
   * false.
   */
  @NonNull
  public static ItemEcConnectFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectFreeWordSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Explicit component variant, which may be null. inflateInternal inflates by layout ID.
    return ViewDataBinding.<ItemEcConnectFreeWordSearchHistoryBinding>inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEcConnectFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEcConnectFreeWordSearchHistoryBinding>inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, null, false, component);
  }

  @Deprecated
  public static ItemEcConnectFreeWordSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returned this layout's binding.
    return (ItemEcConnectFreeWordSearchHistoryBinding)bind(component, view, R.layout.item_ec_connect_free_word_search_history);
  }
}
