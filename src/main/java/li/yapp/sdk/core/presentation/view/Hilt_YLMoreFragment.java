/*
 * Attaches dependency injection and New Relic tracing to YLMoreFragment, which is built directly
 * on Fragment. Both onAttach overloads create a component-linked ContextWrapper from the host
 * context before calling inject. inject then asks the lazily made FragmentComponentManager for the
 * component that fills the fragment's fields. Requests for the context, the inflater and the
 * default view model factory are answered through that component too.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.fragment.app.Fragment;

import android.content.ContextWrapper;

@Instrumented
public abstract class Hilt_YLMoreFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public Hilt_YLMoreFragment() {
    super();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    // Records the trace the instrumentation supplies in _nr_trace.
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, the activity found from it must be the one now attaching, or the
    // check fails with the message about retained fragments.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(
        componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null when the host context is gone and the fix is active; with the fix disabled, the
    // wrapper built earlier is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapper of its own, built from the inflater rather
    // than from componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Guarded by the null check, so the first call fixes both componentContext and the fix flag
    // for the life of this instance.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking on a volatile field: at most one manager is created, even if two
    // threads ask for it at the same moment.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLMoreFragment_GeneratedInjector) generatedComponent()).injectYLMoreFragment(((YLMoreFragment) this));
    }
  }

  @Override
  public void onStart() { super.onStart(); }

  @Override
  public void onStop() { super.onStop(); }

  public Trace _nr_trace;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;
}
