/*
 * Injects YLCouponFragment's dependencies on attach and serves a Context wrapper tied to the
 * fragment's component. ensureComponentManager creates the wrapper lazily and inject runs after
 * it. The componentManager and injected fields keep both steps from repeating when attach happens
 * more than once.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLCouponFragment extends YLBaseFragment {
  public boolean injected = false;

  public ContextWrapper componentManager;

  public boolean isContextInjected;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentManager;
    // Passes on the first attach, when no wrapper exists yet. After that, the wrapper's activity
    // must be the one now given, or the state check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !isContextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a second onAttach call through either overload skips
    // the injector.
    if (!injected) {
      injected = true;
      YLCouponFragment_GeneratedInjector injector = (YLCouponFragment_GeneratedInjector) generatedComponent();
      YLCouponFragment unsafeCasted = (YLCouponFragment) this;
      injector.injectYLCouponFragment(unsafeCasted);
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper so that views it inflates carry the fragment's component
    // in their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
