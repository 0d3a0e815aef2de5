/*
 * Sets up dependency injection for YLPhotoAssetFragment while it attaches. Either onAttach
 * overload builds a component-aware context wrapper once and then runs member injection at most
 * once. getContext and onGetLayoutInflater hand out that wrapper, so code and inflated views see
 * the fragment's component. The Activity overload also rejects a reattach to a different activity.
 */
package li.yapp.sdk.features.photo.presentation.view;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLPhotoAssetFragment extends YLBaseFragment {
  /**
   * Null until the first attach or getContext call, then kept for the life of the fragment.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context when the wrapper is built; while false, getContext returns null
   * after detachment.
   */
  public boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, so this flag keeps the injector from running twice.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContextWrapper = componentContext;
    // Fails when an existing wrapper belongs to another activity, as happens when a kept fragment
    // instance is attached to a new activity.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // super.getContext is null after detach; the cached wrapper is returned then only if the fix
    // is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLPhotoAssetFragment_GeneratedInjector) this.generatedComponent()).injectYLPhotoAssetFragment((YLPhotoAssetFragment) this);
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because this class's getContext calls this method and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views inflated by this fragment get a context
    // carrying its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
