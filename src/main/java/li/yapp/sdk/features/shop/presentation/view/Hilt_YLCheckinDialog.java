/*
 * Dialog-fragment version of the same injection base, used for YLCheckinDialog. On attach it
 * builds one context wrapper around the host context and injects the dialog once. The component
 * comes from a lazily created, lock-guarded FragmentComponentManager. Overrides of getContext and
 * the layout inflater expose the wrapped context to the dialog's code and views. The wrapped
 * ViewModel factory lets injected view models be created.
 */
package li.yapp.sdk.features.shop.presentation.view;

import androidx.fragment.app.DialogFragment;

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
public abstract class Hilt_YLCheckinDialog extends DialogFragment implements GeneratedComponentManager, TraceFieldInterface {
    public boolean disableFragmentGetContextFix;
    /**
     * Volatile so that a manager written under the lock is seen by the unlocked read in
     * componentManagerLazy.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public ContextWrapper contextWrapper;
    public Trace _nr_trace;

    public Hilt_YLCheckinDialog() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerLazy();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManagerLazy().generatedComponent();
    }

    /**
     * Only the first caller builds the manager. A second thread blocked on the lock finds it set
     * by the inner check and skips creation. Later calls never lock.
     */
    public final FragmentComponentManager componentManagerLazy() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        boolean z = false;
        // An existing wrapper must point to the same activity. Otherwise the check fails, because
        // the wrapper, and the component it carries, belong to the first host.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(
                z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // inject is guarded by the injected flag, so calling it from both attach overloads still
        // injects the dialog only once.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Gives null while detached unless the fix flag is set. In that case the wrapper made on
        // the first attach keeps being returned.
        if (super.getContext() == null && !this.disableFragmentGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that view models bound to the component can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.DialogFragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, so views in the dialog's layout can reach
        // the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is raised before the injector runs, so any re-entrant inject call returns
            // right away.
            this.injected = true;
            ((YLCheckinDialog_GeneratedInjector) generatedComponent()).injectYLCheckinDialog((YLCheckinDialog) this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }
}
