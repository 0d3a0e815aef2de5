/*
 * Base class that connects YLTelreTorDialog to Hilt dependency injection. A
 * FragmentComponentManager is created lazily under double-checked locking and supplies the
 * component. Both onAttach overloads first wrap the host context through ensureContext and then
 * call inject, which fills the dialog's fields once through YLTelreTorDialog_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * see the Hilt-aware context, and the default ViewModel factory is routed through Hilt. A trace
 * field is also kept for the instrumentation agent.
 */
package li.yapp.sdk.features.telretor.view.dialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_YLTelreTorDialog extends DialogFragment implements GeneratedComponentManager,TraceFieldInterface {
  public ContextWrapper hiltContext;

  /**
   * When true, getContext returns hiltContext even while super.getContext() is null, for example
   * after the dialog is detached.
   */
  public boolean contextReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /** Creates a new component manager for this dialog. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager; volatile makes the new manager visible to threads that skip the
        // lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // super.onAttach(context) may itself call the onAttach(Activity) overload, so inject can run
    // twice for one attach; the injected flag turns the second call into a no-op.
    inject();
  }

  public boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with a wrapped context lets views inflated for this dialog reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The wrapper is built only once, so a later attach reuses it; onAttach(Activity) checks
      // that the activity has not changed.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached and without contextReady, return null; otherwise return the existing wrapper,
    // building it first if needed.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = hiltContext;

    // Passes when no wrapper exists yet or the existing wrapper belongs to this same activity;
    // attaching to a different activity makes checkState throw with the message below.
    boolean shouldCheckContext = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(shouldCheckContext,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  /** Injects this dialog's members through the generated component. */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call cannot inject twice; the cast below
      // throws ClassCastException for any subclass other than YLTelreTorDialog.
      injected = true;
      ((YLTelreTorDialog_GeneratedInjector) generatedComponent()).injectYLTelreTorDialog((YLTelreTorDialog) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment's own default factory to Hilt, and the factory Hilt returns is what
    // builds this dialog's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          // Stores the trace object that the instrumentation agent sets on this dialog.
          this._nr_trace = nr_trace;
      } catch (Exception e) {
          //Empty body
      }
  }
  public Trace _nr_trace;

  @Override
  public void onStart() {
      super.onStart();
  }

  @Override
  public void onStop() {
      super.onStop();
  }
}
