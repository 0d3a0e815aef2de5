/*
 * Adds Hilt injection to the product detail fragment. On attach, the host context is wrapped once
 * in componentContext, and then inject() fills the fragment's members through the
 * YLProductDetailFragment_GeneratedInjector obtained from generatedComponent(). The wrapper lasts
 * for the fragment's life, and getContext() and the layout inflater expose it in place of the raw
 * host context. Both onAttach overloads build the wrapper before injecting.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLProductDetailFragment extends YLBaseFragment {
  public ContextWrapper componentContext;

  public boolean hiltContextValid;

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
    // This check rejects an attach to a different activity. Without it, the wrapper built for the
    // first activity would stay in use, because initComponentContext never replaces it.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null when the platform has no context, unless the fix flag read at wrapper creation
    // was disabled; in that case the kept wrapper is returned even after detach.
    if (super.getContext() == null && !hiltContextValid) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag limits injection to one pass, because both onAttach overloads and any repeated
    // attach call this method.
    if (!injected) {
      injected = true;
      ((YLProductDetailFragment_GeneratedInjector) generatedComponent()).injectYLProductDetailFragment((YLProductDetailFragment) this);
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater in this fragment's component context, so views it inflates see
    // the same Hilt context as getContext().
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
