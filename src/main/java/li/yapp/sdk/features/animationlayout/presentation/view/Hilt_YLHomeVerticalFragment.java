/*
 * Base for YLHomeVerticalFragment. It lazily creates a FragmentComponentManager, uses the
 * component it exposes to inject the fragment on attach, and returns wrapped contexts, inflaters
 * and a ViewModel factory. generatedComponent, componentManager and inject all reach the manager
 * through getComponentManager. Order matters: in each onAttach overload ensureContextWrapper runs
 * before inject, and the injected flag limits injection to the first attach. The _nr_trace field
 * stores the New Relic Trace passed to _nr_setTrace.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_YLHomeVerticalFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;
  /**
   * Null until first requested; volatile, paired with the lock below, so the lazily created
   * manager is published safely across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Returns the same manager on every call; only the first caller that enters the synchronized
   * block and still finds the field null creates it.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {}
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

    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Detached case: returns null unless disableGetContextFix, set when the wrapper was built,
    // turns this off, in which case the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before injecting, so every call after the first returns at once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLHomeVerticalFragment_GeneratedInjector) generatedComponent()).injectYLHomeVerticalFragment((YLHomeVerticalFragment) this);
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
    // Clones the inflater around a wrapper so that views inflated for this fragment resolve this
    // fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
