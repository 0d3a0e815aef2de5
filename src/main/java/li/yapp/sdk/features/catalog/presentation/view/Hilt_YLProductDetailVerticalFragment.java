/*
 * Gives the vertical product detail fragment Hilt injection, its own component manager and a hook
 * for the tracing agent. The FragmentComponentManager is created lazily under a lock and then
 * backs generatedComponent(), which inject() casts to
 * YLProductDetailVerticalFragment_GeneratedInjector once to fill the fragment's members. On
 * attach, the host context is wrapped once in componentContext, which getContext() and the layout
 * inflater return in place of the raw context. View models requested without an explicit factory
 * go through Hilt's fragment factory.
 */
package li.yapp.sdk.features.catalog.presentation.view;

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
public abstract class Hilt_YLProductDetailVerticalFragment extends YLContentBaseFragment implements GeneratedComponentManager,
    TraceFieldInterface {
  /**
   * The field is volatile, so a manager published under the lock is fully visible to threads that
   * read it without the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean hiltContextValid;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * The first null check avoids locking once the manager exists. The second check, under
   * componentManagerLock, makes sure that two racing threads still create only one manager.
   */
  public final FragmentComponentManager lazyComponentManager() {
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
   * lazyComponentManager calls this only while the field is still null, so a subclass override
   * decides which manager is kept.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails here instead of silently keeping the wrapper
    // made for the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A missing platform context gives null only if the fix flag was enabled when the wrapper was
    // built. Otherwise the stored wrapper is still returned.
    if (super.getContext() == null && !hiltContextValid) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public void inject() {
    // This guard keeps injection to a single pass across both onAttach overloads and repeated
    // attaches.
    if (!injected) {
      injected = true;
      ((YLProductDetailVerticalFragment_GeneratedInjector) generatedComponent()).injectYLProductDetailVerticalFragment((YLProductDetailVerticalFragment) this);
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the base default factory to delegate to, so view models
    // that Hilt knows about receive their injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Holds the trace last handed over through _nr_setTrace.
   */
  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public void onStart() {
    // Marks the lifecycle callback as handled, as the base implementation does.
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
