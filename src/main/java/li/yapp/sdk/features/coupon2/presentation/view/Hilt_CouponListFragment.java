/*
 * Connects CouponListFragment to Hilt as its abstract base. On attach it wraps the host Context
 * and then injects the fragment once, through a component that componentManagerLazy creates on
 * first use. getContext and onGetLayoutInflater hand out Hilt's wrapper instead of the raw
 * context, and ViewModel creation goes through Hilt's factory.
 */
package li.yapp.sdk.features.coupon2.presentation.view;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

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

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_CouponListFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;

  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerLazy().generatedComponent();
  }

  // Interface-typed access to the lazily created component manager.
  public GeneratedComponentManager componentManager() {
    return componentManagerLazy();
  }

  public final FragmentComponentManager componentManagerLazy() {
    // This is double-checked locking. The unlocked check skips the lock once the manager exists,
    // and the check inside the lock stops two threads that both saw null from each creating one.
    // The field is volatile, so the write is seen in full.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach passes only if the wrapper built on the first attach resolves to this same
    // Activity; otherwise checkState throws with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The wrapper is built before inject() in both overloads. AndroidX's onAttach(Context) also
    // calls onAttach(Activity) when an Activity hosts the fragment, and the injected flag turns
    // the second inject() into a no-op.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {}
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, null comes back unless contextFixEnabled is true. That flag is only
    // set together with the wrapper, so the true branch always has a wrapper to return, even after
    // detach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflate with a clone of the base inflater whose context is Hilt's wrapper around it.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public void inject() {
    // The flag is set before the component call, so a repeated attach cannot inject twice.
    if (!injected) {
      injected = true;
      ((CouponListFragment_GeneratedInjector) generatedComponent()).injectCouponListFragment((CouponListFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Only marks the lifecycle call as handled.
  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
