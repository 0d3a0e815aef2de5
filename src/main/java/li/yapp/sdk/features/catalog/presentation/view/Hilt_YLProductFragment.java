/*
 * Adds Hilt injection to the product fragment. When attached, it builds componentContext once from
 * the host context and then injects members a single time through the
 * YLProductFragment_GeneratedInjector returned by generatedComponent(). getContext() and
 * onGetLayoutInflater both hand out that wrapper, so code using the fragment's context sees Hilt's
 * context rather than the bare host.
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

public abstract class Hilt_YLProductFragment extends YLBaseFragment {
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
    // An attach to a different activity fails here, because the wrapper from the first attach
    // would otherwise be reused.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no platform context, the result is null only if hiltContextValid is false. A true
    // value, set when the fix flag was disabled, keeps returning the old wrapper.
    if (super.getContext() == null && !hiltContextValid) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Setting the flag before the call makes repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((YLProductFragment_GeneratedInjector) generatedComponent()).injectYLProductFragment((YLProductFragment) this);
    }
  }

  public final void initComponentContext() {
    // The wrapper is built on first use and never replaced, so a later host context is not picked
    // up here.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the fragment's wrapped context, matching what getContext() returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
