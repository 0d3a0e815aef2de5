package li.yapp.sdk.features.webview.presentation.view;

import fragment.Fragment2;

import hiltsupport.HiltContextChecks;
import hiltsupport.Preconditions;
import hiltsupport.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import componentmanager.ComponentContextWrapper;
import componentmanager.ComponentManager2;

import generatedcomponent.GeneratedComponentManager;

/**
 * Base class for TabWebViewFragment. It sets up the dependency component, a wrapped context and
 * one-time injection, and stores a trace field.
 */
@Instrumented
public abstract class Hilt_TabWebViewFragment extends Fragment2 implements GeneratedComponentManager, TraceFieldInterface {
    public Trace _nr_trace;
    public ComponentContextWrapper componentContext;
    public boolean contextCreated;
    public volatile ComponentManager2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Double-checked locking: the volatile field lets the check outside the lock skip
     * synchronization once the manager exists, and the check inside the lock makes sure only one
     * manager is created.
     */
    public final ComponentManager2 componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManager2 createComponentManager() {
        return new ComponentManager2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through the injection-aware
        // factory.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated by this fragment see the component context
        // wrapper.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Before attach, and when no valid context was ever created, this returns null instead of
        // creating a wrapper around a missing context.
        if (context == null && !this.contextCreated) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    /**
     * Creates the wrapper only once; any later call keeps the first wrapper.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextCreated = HiltContextChecks.isValidContext(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        boolean sameContext = true;
        // A retained fragment attached again to a different activity would keep a wrapper pointing
        // at the old one, so this condition fails.
        if (componentContextWrapper != null && ComponentManager2.getActivity(componentContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkCondition(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onStart() {
        // These overrides only set the flag. They do not call super.
        this.called = true;
    }

    @Override
    public void onStop() {
        this.called = true;
    }

    public void inject() {
        // Both onAttach overloads can run, so this guard keeps injection to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TabWebViewFragment_GeneratedInjector) generatedComponent()).injectTabWebViewFragment((TabWebViewFragment) this);
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Any exception while storing the trace is ignored so that tracing cannot break the
        // fragment.
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }
}
