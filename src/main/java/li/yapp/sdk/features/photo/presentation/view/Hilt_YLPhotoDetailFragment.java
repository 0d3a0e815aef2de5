/*
 * Injects dependencies into YLPhotoDetailFragment while it attaches. Each onAttach overload first
 * builds, once, a context wrapper tied to this fragment, then calls inject, which runs the
 * injector only on the first call. getContext and onGetLayoutInflater expose that wrapper to
 * callers and inflated views. A reattach from the Activity overload must target the same activity
 * as the existing wrapper.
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

public abstract class Hilt_YLPhotoDetailFragment extends YLBaseFragment {
  /**
   * Built lazily by initComponentContext and never replaced once set.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the base context together with the wrapper; controls whether getContext reports
   * null after detach.
   */
  public boolean disableGetContextFix;

  /**
   * Set before the injector call so that the second onAttach path skips injection.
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
    // Passes when no wrapper exists yet or when the wrapper's activity is the one now attaching;
    // otherwise it throws.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Once detached, null is returned unless the fix flag disables this, in which case the old
    // wrapper is kept in use.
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
      ((YLPhotoDetailFragment_GeneratedInjector) this.generatedComponent()).injectYLPhotoDetailFragment((YLPhotoDetailFragment) this);
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // super.getContext avoids calling the overridden getContext, which itself calls this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapping this fragment, so they can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
