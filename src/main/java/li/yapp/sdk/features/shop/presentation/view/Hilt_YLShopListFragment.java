/*
 * Base for YLShopListFragment that injects it when it attaches to a host. The first attach wraps
 * the host context and then asks the component for injection, which is guarded so it happens once.
 * The component comes from a FragmentComponentManager built lazily with double-checked locking.
 * getContext, the layout inflater and the default ViewModel factory are overridden so the
 * fragment's code, views and view models all work through the component's context.
 */
package li.yapp.sdk.features.shop.presentation.view;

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
public abstract class Hilt_YLShopListFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
    public boolean disableFragmentGetContextFix;
    /**
     * Volatile so a thread reading it outside the lock sees the manager fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public ContextWrapper contextWrapper;
    public Trace _nr_trace;


    public Hilt_YLShopListFragment() {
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
     * The first caller creates the manager under the lock. The second null check stops a thread
     * that was waiting on the lock from building a second manager. After that, reads skip the
     * lock.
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

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        boolean z = false;
        // Holds for a first attach (no wrapper yet) or a reattach to the same activity. Any other
        // activity fails the check with the given message.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(
                z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // The injected flag makes inject a no-op after its first run, so injecting from both
        // attach overloads is harmless.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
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

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While detached this returns null, unless the fix flag read on wrapper creation is set.
        // With the flag set, the earlier wrapper keeps being returned.
        if (super.getContext() == null && !this.disableFragmentGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework factory is wrapped so that view models bound to the component can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to a wrapped context lets the list's views reach the
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Raised first, so nested or repeated calls skip the injector.
            this.injected = true;
            ((YLShopListFragment_GeneratedInjector) generatedComponent()).injectYLShopListFragment((YLShopListFragment) this);
        }
    }

    @Override
    public void onStart() {
        // Fragment.onStart only sets its called flag; the release build inlined it.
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
