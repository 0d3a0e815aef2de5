/*
 * Base for YLHomeHorizontalFragment that owns its component manager, injects the fragment when it
 * attaches, and supplies wrapped contexts and a ViewModel factory. The manager is created lazily
 * on first use through getComponentManager, and both generatedComponent and componentManager route
 * through it. Attach sets up the context wrapper first, then inject casts the component to
 * YLHomeHorizontalFragment_GeneratedInjector and fills the subclass's fields once. It also carries
 * a New Relic Trace that is set through _nr_setTrace.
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
public abstract class Hilt_YLHomeHorizontalFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;
  /**
   * Volatile so that the unsynchronized first check in getComponentManager sees a fully published
   * manager.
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

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the outer test skips the lock once the field is set, and the inner
    // test stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Override point for the manager; getComponentManager calls it at most once, while holding
   * componentManagerLock.
   */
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

    // Re-attaching to a different activity than the one the wrapper resolves to throws
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory to DefaultViewModelFactories, which returns the factory that
    // ViewModelProvider uses for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLHomeHorizontalFragment_GeneratedInjector) generatedComponent()).injectYLHomeHorizontalFragment((YLHomeHorizontalFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      // The flag is read only when the wrapper is first built, and it later decides whether
      // getContext can return null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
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
