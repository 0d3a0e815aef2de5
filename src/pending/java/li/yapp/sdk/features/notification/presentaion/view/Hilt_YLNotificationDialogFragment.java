/*
 * Base class for YLNotificationDialogFragment that provides a context wrapper tied to the fragment
 * and field injection. Both onAttach overloads create the wrapper through ensureContext() and then
 * call inject(). inject() casts the component of a lazily built FragmentComponentManager to
 * YLNotificationDialogFragment_GeneratedInjector and fills the subclass's fields. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so lookups made through them reach this
 * fragment's component. The ViewModel factory is wrapped for injection, and _nr_setTrace stores a
 * Trace.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_YLNotificationDialogFragment extends DialogFragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
    public Trace _nr_trace;
  /**
   * Created once, on the first attach, from the host context; later attaches reuse it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Copied from the FragmentGetContextFix flag. When true, getContext() keeps returning the
   * wrapper even after the base context is gone.
   */
  public boolean hasHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection; AndroidX onAttach(Context) can itself call onAttach(Activity), so
   * both overrides may run for one attach.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On a repeat attach, the stored wrapper's activity must be the same activity; for example, if
    // the fragment was first attached to activity A and is now attached to B, the check fails with
    // the given message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read at the same moment the wrapper is created, so it stays fixed for the life of this
      // fragment instance.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, hasHiltContext is still false and the base context is null, so this
    // returns null rather than building a wrapper around a null context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around the original inflater, so views inflated
    // through it see a context tied to this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Creates the component manager lazily, once, with double-checked locking.
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Needs the component to implement YLNotificationDialogFragment_GeneratedInjector, otherwise
      // the cast throws ClassCastException.
      YLNotificationDialogFragment_GeneratedInjector injector = ((YLNotificationDialogFragment_GeneratedInjector) generatedComponent());
      injector.injectYLNotificationDialogFragment((YLNotificationDialogFragment) this);
    }
  }
  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          this._nr_trace = nr_trace;
      } catch (Exception e) {

      }

  }
}
