/*
 * Prepares a fragment for dependency injection as it attaches. Each onAttach overload first lets
 * the base class attach, then lazily builds a component-aware ContextWrapper around the host
 * context and runs injection. The shared state is componentContext, disableGetContextFix and
 * injected. ensureComponentManager must run before getContext can hand back the wrapper, and the
 * injected flag stops a later onAttach from injecting again. Layout inflaters are cloned onto a
 * wrapper so that views the fragment inflates also see the component context.
 */
package li.yapp.sdk.features.video.presentation.view;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLVideoFragment extends YLBaseFragment {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected;

  public Hilt_YLVideoFragment() {
    injected = false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects a re-attach to a different activity, since the wrapper built for the first one would
    // be reused. The check passes only when no wrapper exists yet or when the existing wrapper
    // resolves to this same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public Context getContext() {
    // When the superclass context is null, before attach or after detach, this returns null. The
    // exception is when the flag read from the host context disables the fix; then the existing
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the injector call, so a second onAttach call skips injection entirely.
      injected = true;
      ((YLVideoFragment_GeneratedInjector) generatedComponent()).injectYLVideoFragment(((YLVideoFragment) this));
    }
  }

  public final void ensureComponentManager() {
    // Built only once, so later calls keep the first wrapper. The fix flag is read from the same
    // host context at that moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
