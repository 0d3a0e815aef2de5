/*
 * Prepares YLPhotoFragment for dependency injection as it attaches. Both onAttach overloads create
 * the component context wrapper if it is missing and then run injection, which a flag limits to
 * one run. getContext and onGetLayoutInflater return contexts backed by that wrapper. The Activity
 * overload throws if the fragment is attached again to a different activity.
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

public abstract class Hilt_YLPhotoFragment extends YLBaseFragment {
  /**
   * Stays null until initComponentContext runs on attach or on the first getContext call.
   */
  public ContextWrapper componentContext;

  /**
   * Set from the base context when the wrapper is created; when true, getContext keeps returning
   * the wrapper after detach.
   */
  public boolean disableGetContextFix;

  /**
   * Makes inject idempotent across the two onAttach paths.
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
    // Compares the wrapper's activity with the new one, so a fragment kept across a new activity
    // fails here.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Mirrors the base behaviour of returning null once detached, unless the flag turns that off.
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
      ((YLPhotoFragment_GeneratedInjector) this.generatedComponent()).injectYLPhotoFragment((YLPhotoFragment) this);
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext directly because the overridden getContext would call back into
      // this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated here can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
