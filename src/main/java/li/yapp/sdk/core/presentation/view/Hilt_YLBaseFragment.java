/*
 * Ties dependency injection and New Relic tracing into the lifecycle of YLBaseFragment. On attach
 * it wraps the host context in a ContextWrapper linked to this fragment, then injects once through
 * the component held by a lazily created FragmentComponentManager. getContext, the layout inflater
 * and the default view model factory all go through this fragment's component rather than the bare
 * host.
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
public abstract class Hilt_YLBaseFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public Hilt_YLBaseFragment() {
    super();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Object generatedComponent() {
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
    // Fails when the fragment is attached again to an activity other than the one its wrapper came
    // from; on a first attach there is no wrapper yet, so the check passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(
        componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null unless the fix flag, read when the wrapper was made, is
    // disabled; in that case the cached wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void initializeComponentContext() {
    // The body runs once: the wrapper and the fix flag both come from the first unwrapped context,
    // and later calls keep them.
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

  public FragmentComponentManager fragmentComponentManager() {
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
    // The flag limits injection to one pass, since androidx's onAttach(Context) also calls
    // onAttach(Activity) and both overloads call inject.
    if (!injected) {
      injected = true;
      ((YLBaseFragment_GeneratedInjector) generatedComponent()).injectYLBaseFragment(((YLBaseFragment) this));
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
