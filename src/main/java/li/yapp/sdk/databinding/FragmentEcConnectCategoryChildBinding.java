/*
 * Data-binds R.layout.fragment_ec_connect_category_child, exposing one RecyclerView called list
 * and a nullable YLEcConnectCategoryChildViewModel. Callers either inflate the layout or bind an
 * existing view. The overloads that omit a component use DataBindingUtil's default and delegate to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout ID.
 * The view model enters through the abstract setViewModel, and getViewModel reads the protected
 * field.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;

/**
 * Binding for fragment_ec_connect_category_child: one category level, with the list of its parent and child categories.
 */
public abstract class FragmentEcConnectCategoryChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Nullable
  protected YLEcConnectCategoryChildViewModel mViewModel;

  /**
   * list is assigned once and is final. The class is abstract, so only a subclass runs this
   * constructor.
   */
  protected FragmentEcConnectCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Implemented by a subclass, which decides how the view model feeds list. The annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable YLEcConnectCategoryChildViewModel viewModel);

  @Nullable
  public YLEcConnectCategoryChildViewModel getViewModel() {
    // This class never writes mViewModel, so callers see null unless a subclass has stored the
    // view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentEcConnectCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null if none was set. When attachToRoot
    // is true, root must be non-null because the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectCategoryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcConnectCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that supplies a parent ends here, with fragment_ec_connect_category_child
    // as the layout.
    return ViewDataBinding.<FragmentEcConnectCategoryChildBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_category_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEcConnectCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEcConnectCategoryChildBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_category_child, null, false, component);
  }

  @Deprecated
  public static FragmentEcConnectCategoryChildBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so this cast holds only when the view was
    // laid out from fragment_ec_connect_category_child.
    return (FragmentEcConnectCategoryChildBinding)bind(component, view, R.layout.fragment_ec_connect_category_child);
  }
}
