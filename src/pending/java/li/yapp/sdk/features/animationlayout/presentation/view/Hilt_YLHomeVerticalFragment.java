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
public abstract class Hilt_YLHomeVerticalFragment extends E_2 implements b_2, TraceFieldInterface {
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
   * Volatile plus a second null check inside the lock guarantees a single manager instance.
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
    // Exceptions from the assignment are ignored.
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

    // Fails if the fragment is reattached to a different activity than the one its wrapper holds.
    A4_2.a(contextWrapper == null || i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null when detached, unless the base was a Hilt context.
    if (super.getContext() == null && !contextWrapperIsHilt) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Adds injection support to the default view model factory.
    return M3_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Injects once even though both onAttach overloads call this.
    if (!injected) {
      injected = true;
      ((YLHomeVerticalFragment_GeneratedInjector) generatedComponent()).injectYLHomeVerticalFragment((YLHomeVerticalFragment) this);
    }
  }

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
    // Only sets the flag; super.onStart() is not called.
    H0 = true;
  }

  @Override
  public void onStop() {
    // Only sets the flag; super.onStop() is not called.
    H0 = true;
  }
}
