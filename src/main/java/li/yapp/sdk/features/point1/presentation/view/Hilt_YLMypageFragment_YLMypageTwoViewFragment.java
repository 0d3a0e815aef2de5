/*
 * Base fragment that connects the two-view my-page fragment to Hilt. It wraps the host context so
 * lookups reach the fragment's component, and it injects fields on attach. Both onAttach overloads
 * first build the wrapper through initContext, then call inject, which uses the component manager
 * created on first use. getContext and onGetLayoutInflater both hand out wrapped contexts, so
 * views inflated by the fragment see the same component. The null check in initContext and the
 * injected flag make a repeat attach reuse the first wrapper and skip reinjection.
 */
package li.yapp.sdk.features.point1.presentation.view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_YLMypageFragment_YLMypageTwoViewFragment extends YLBaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean isContextAvailable;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null. After a detach, super.getContext is null again.
    // If the get-context fix is enabled, the flag is false and null is returned. If the fix is
    // disabled, the flag is true and the old wrapper is still returned.
    if (super.getContext() == null && !isContextAvailable) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach is allowed only to the activity the existing wrapper was built from; any
    // other activity fails the state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned around a new wrapper, so inflated views get a context tied to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector) generatedComponent()).injectYLMypageFragment_YLMypageTwoViewFragment((YLMypageFragment.YLMypageTwoViewFragment) this);
    }
  }
}
