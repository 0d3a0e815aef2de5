/*
 * Base class that wires YLBookDetailFragment into Hilt. Each onAttach overload creates the
 * component context wrapper if it is absent, then injects the fragment through its generated
 * injector, at most once. getContext and onGetLayoutInflater return contexts wrapped around this
 * fragment, so lookups from its views reach the fragment's component.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLBookDetailFragment extends YLBaseFragment {
  public ContextWrapper componentManager;

  /**
   * Set before the injector call, so later onAttach calls skip injection.
   */
  public boolean injected = false;

  public boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    // The wrapper is built once and never rebuilt, so attaching to a different activity than the
    // one it wraps is rejected.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached the base context is null; unless the fix flag is disabled, null is returned
    // instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLBookDetailFragment_GeneratedInjector) this.generatedComponent())
          .injectYLBookDetailFragment((YLBookDetailFragment) this);
    }
  }

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,  this));
  }
}
