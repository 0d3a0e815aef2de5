/*
 * Base for GPSCheckinFragment that sets up injection when the fragment attaches to a host. On
 * attach it builds a context wrapper around the host context, only once. It then runs the
 * generated injector, only once, guarded by the injected flag. The component that does the
 * injection comes from a FragmentComponentManager created lazily under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts so code and views inside the fragment reach the
 * component. The default ViewModel factory is wrapped so that injected view models can be built.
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
public abstract class Hilt_GPSCheckinFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
    public boolean disableFragmentGetContextFix;
    /**
     * Volatile so the unlocked null check in componentManagerLazy sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public ContextWrapper contextWrapper;
    public Trace _nr_trace;


    public Hilt_GPSCheckinFragment() {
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
     * Double-checked locking. The first caller creates the manager inside the lock, and the inner
     * null check stops a thread that waited on the lock from creating a second one. Every later
     * call returns the stored manager without locking.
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
        // Passes when no wrapper exists yet, or when the existing wrapper resolves to this same
        // activity. Attaching again to a different activity fails the state check with the message
        // below.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(
                z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Both attach overloads end by injecting. The injected flag makes the second call a no-op
        // when both overloads run for the same attach.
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
        // Returns null while detached unless the fix flag, read when the wrapper was created, is
        // set. With the flag set, the wrapper created earlier keeps being returned.
        if (super.getContext() == null && !this.disableFragmentGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's own factory to DefaultViewModelFactories, which wraps it so view
        // models bound to the component can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // its component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a call that re-enters inject during injection returns at
            // once.
            this.injected = true;
            ((GPSCheckinFragment_GeneratedInjector) generatedComponent()).injectGPSCheckinFragment((GPSCheckinFragment) this);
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
