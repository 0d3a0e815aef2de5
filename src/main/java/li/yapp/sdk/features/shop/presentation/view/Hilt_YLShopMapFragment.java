/*
 * Base for YLShopMapFragment that injects it on attach. The host context is wrapped once. The
 * component, created lazily and only once under a lock, then injects the fragment, guarded by the
 * injected flag. getContext, the layout inflater and the default ViewModel factory are overridden
 * so the map fragment's code, views and view models go through the component's context.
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
public abstract class Hilt_YLShopMapFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
    public boolean disableFragmentGetContextFix;
    /**
     * Volatile so the lock-free null check in componentManagerLazy sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public ContextWrapper contextWrapper;
    public Trace _nr_trace;


    public Hilt_YLShopMapFragment() {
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
     * Double-checked locking gives one manager per fragment. Threads that lose the race find it
     * set on the inner check, and later calls return it without locking.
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
        // No wrapper yet, or a wrapper for the same activity, passes. Reattaching to another
        // activity fails the check with the message below.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(
                z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Guarded by the injected flag, so injection happens once even though both attach
        // overloads call inject.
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
        // Null while detached unless the fix flag is set. With the flag set, the previously built
        // wrapper is returned.
        if (super.getContext() == null && !this.disableFragmentGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through DefaultViewModelFactories so that view models
        // bound to the component can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's wrapped context lets views inflated for the map fragment reach the
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injector runs, so a repeated or nested call does nothing.
            this.injected = true;
            ((YLShopMapFragment_GeneratedInjector) generatedComponent()).injectYLShopMapFragment((YLShopMapFragment) this);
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
