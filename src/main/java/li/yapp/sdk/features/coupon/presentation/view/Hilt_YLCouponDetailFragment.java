/*
 * Gives YLCouponDetailFragment its injected dependencies when it attaches, and hands out a wrapped
 * Context tied to the fragment's component. Both onAttach overloads lazily create the wrapper and
 * then inject, and flags make each step run only once per instance. getContext and
 * onGetLayoutInflater expose the wrapper, so code reached through them sees the same component.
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

public abstract class Hilt_YLCouponDetailFragment extends YLBaseFragment {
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
    // A wrapper left from an earlier attach must belong to the same activity, so attaching this
    // instance to a different one fails the check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public Context getContext() {
    // With the context fix enabled and no host context, this returns null. If the fix is disabled,
    // the wrapper is still returned after detach.
    if (super.getContext() == null && !isContextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      YLCouponDetailFragment_GeneratedInjector injector = (YLCouponDetailFragment_GeneratedInjector) generatedComponent();
      YLCouponDetailFragment unsafeCasted = (YLCouponDetailFragment) this;
      injector.injectYLCouponDetailFragment(unsafeCasted);
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Uses super.getContext() because the overridden getContext() calls this method again.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
