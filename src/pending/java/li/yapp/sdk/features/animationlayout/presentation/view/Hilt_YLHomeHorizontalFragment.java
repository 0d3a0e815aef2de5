package li.yapp.sdk.features.animationlayout.presentation.view;

import C2.E_2;

import W6.A4_2;
import W6.M3_2;
import W6.x3_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import ha.i_2;
import ha.l_2;

import ka.b_2;

@Instrumented
public abstract class Hilt_YLHomeHorizontalFragment extends E_2 implements b_2, TraceFieldInterface {
  public Trace _nr_trace;
  public volatile i_2 componentManager;

  public final Object componentManagerLock = new Object();

  public l_2 contextWrapper;

  public boolean contextWrapperIsHilt;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking on a volatile field creates exactly one component manager even under
   * concurrent first access.
   */
  public final i_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public i_2 createComponentManager() {
    return new i_2(this);
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    // Any exception while storing the trace is swallowed.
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

    // Rejects reattachment to a different activity, because the wrapper created at first attach
    // would still point at the old one.
    A4_2.a(contextWrapper == null || i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Null after detach unless the base context was a Hilt wrapper.
    if (super.getContext() == null && !contextWrapperIsHilt) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this fragment can receive injected
    // dependencies.
    return M3_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guarded so repeated attach callbacks inject only once.
    if (!injected) {
      injected = true;
      ((YLHomeHorizontalFragment_GeneratedInjector) generatedComponent()).injectYLHomeHorizontalFragment((YLHomeHorizontalFragment) this);
    }
  }

  /**
   * Only the first call creates the wrapper; both onAttach overloads rely on it existing before
   * inject().
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = new l_2(baseContext, this);
      contextWrapperIsHilt = x3_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new l_2(inflater, this));
  }

  @Override
  public void onStart() {
    // Sets the flag in place of calling super.onStart().
    H0 = true;
  }

  @Override
  public void onStop() {
    // Sets the flag in place of calling super.onStop().
    H0 = true;
  }
}
