/*
 * Prepares a YLHomeFragment for field injection during attach and exposes a component-aware
 * context. Both onAttach overloads call ensureContextWrapper before inject, so the wrapper exists
 * before injection, and the injected flag keeps inject to one run. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager, so code using them
 * reaches the fragment's component.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLHomeFragment extends YLBaseFragment {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A second attach is allowed only to the same activity the existing wrapper resolves to;
    // otherwise checkState throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // With no base context this returns null instead of the stale wrapper, unless the flag read in
    // ensureContextWrapper disables that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLHomeFragment_GeneratedInjector) generatedComponent()).injectYLHomeFragment((YLHomeFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
