/*
 * Gives the scroll-menu fragment a Hilt component context and injects its fields once it attaches.
 * Either onAttach overload builds the context wrapper if it does not exist yet, then calls inject,
 * and the injected flag limits injection to one run. getContext and onGetLayoutInflater return
 * that wrapper instead of the raw host context, so lookups and inflated views reach the fragment's
 * component.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLScrollMenuFragment extends YLBaseFragment {
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initScrollMenuComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Once a wrapper exists, a later attach must come from the same activity, or the state check
    // throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initScrollMenuComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless the flag read when the wrapper was made turns
    // this check off. Otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initScrollMenuComponentContext();
    return componentContext;
  }

  public final void initScrollMenuComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload skips the injection.
      injected = true;
      ((YLScrollMenuFragment_GeneratedInjector) generatedComponent()).injectYLScrollMenuFragment((YLScrollMenuFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A clone with a wrapped context lets inflated views resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
