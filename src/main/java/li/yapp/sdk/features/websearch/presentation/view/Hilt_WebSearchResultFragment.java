/*
 * Base fragment that wires Hilt injection into WebSearchResultFragment, following the same steps
 * as Hilt_WebSearchInputFragment. Attaching builds the context wrapper and then injects once
 * through WebSearchResultFragment_GeneratedInjector, taken from a lazily created
 * FragmentComponentManager. Context, layout inflater and default ViewModel factory are all routed
 * through Hilt. The wrapper, the Hilt context flag and the injected flag are fixed on first
 * attach.
 */
package li.yapp.sdk.features.websearch.presentation.view;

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
public abstract class Hilt_WebSearchResultFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Holds the trace handle that the tracing library passes in through _nr_setTrace.
   */
  public Trace _nr_trace;

  /**
   * Volatile lets the unlocked read in fragmentComponentManager see a manager that another thread
   * has fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads can fire for a single attach; this flag limits injection to once.
   */
  public boolean injected = false;

  /**
   * If set, getContext keeps handing out componentContext even after the host context is gone.
   */
  public boolean isHiltContext;

  /**
   * Wrapper around the first host context. It is kept for good, which is why onAttach(Activity)
   * rejects a different activity.
   */
  public ContextWrapper componentContext;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    // The framework attach comes first so that ensureContext wraps a real host context rather than
    // null.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      // The lock is taken only while no manager exists; the inner null check stops concurrent
      // first callers from creating two.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A saved context must belong to the activity the fragment is attached to now.
    Preconditions.checkArgument(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Reached only after the activity check passes, so a stale wrapper is never reused.
    ensureContext();
    inject();
  }


  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this._nr_trace = trace;
    } catch (Exception e) {
    }
  }


  /**
   * Invoked solely from fragmentComponentManager inside the lock, so one manager exists per
   * fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports a null context, as Fragment normally does, unless the Hilt flag
    // keeps the wrapper available.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory creates Hilt ViewModels and passes other requests to the framework
    // default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before injecting blocks a nested inject() call from running twice.
      injected = true;
      // A component that lacks this injector interface makes the cast throw ClassCastException.
      WebSearchResultFragment_GeneratedInjector injector = (WebSearchResultFragment_GeneratedInjector) generatedComponent();
      injector.injectWebSearchResultFragment((WebSearchResultFragment) this);
    }
  }

  public final void ensureContext() {
    if (componentContext == null) {
      // Runs only while componentContext is null, so later calls reuse the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated once, with the wrapper, so getContext keeps the same behaviour after the first
      // attach.
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt wrapper, so views inflated here can reach the fragment's
    // component.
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
