/*
 * Base fragment that connects YLRedirectFragment to a Hilt component and injects it. On attach,
 * ensureContextWrapper builds a context wrapper once, and inject() asks the lazily created
 * FragmentComponentManager's component to fill in the fragment. The injected flag keeps that
 * injection to a single run. getContext() and onGetLayoutInflater() hand out component-aware
 * contexts, and the default view model factory is routed through Hilt.
 */
package li.yapp.sdk.features.redirect.presentation.view;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_YLRedirectFragment extends Fragment implements
    GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;


  /**
   * Component for the fragment, created lazily by {@link #componentManagerInternal()}.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used to guard the component.
   */
  public final Object componentLock = new Object();

  /**
   * Flag that indicates whether the injector has been injected.
   */
  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under componentLock stops two threads that both saw null from building two
    // managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Context wrapper handed out by {@link #getContext()}, set up on attach.
   */
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Until a wrapper has been built, disableGetContextFix is still false, so a detached fragment
    // returns null here rather than a wrapper around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The wrapper and the flag are computed together only on the first call; later calls keep
      // them even if the base context changes.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the activity the existing wrapper already points to, or the
    // check fails, because the cached wrapper and component belong to that earlier activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    // The flag is set before injecting, so when both onAttach overloads run for the same attach,
    // the fragment is still injected only once.
    if (!injected) {
      injected = true;
      ((YLRedirectFragment_GeneratedInjector) this.generatedComponent()).injectYLRedirectFragment((YLRedirectFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context wrapper, so views inflated for this
    // fragment get a context tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onStart() {
    // Mark the lifecycle callback as handled.
    super.onStart();
  }

  @Override
  public void onStop() {
    // Mark the lifecycle callback as handled.
    super.onStop();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          this._nr_trace = nr_trace;
      } catch (Exception exception) {
      }
  }
}
