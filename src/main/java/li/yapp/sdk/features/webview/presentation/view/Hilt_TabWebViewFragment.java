/*
 * Gives TabWebViewFragment its Hilt wiring. A lazily created FragmentComponentManager owns the
 * fragment's component. getContext and the layout inflater hand out a context wrapper bound to
 * this fragment, and attaching injects members once through TabWebViewFragment_GeneratedInjector.
 * Both onAttach overloads build the wrapper before calling inject(), which reaches the component
 * through generatedComponent().
 */
package li.yapp.sdk.features.webview.presentation.view;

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
public abstract class Hilt_TabWebViewFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public Trace _nr_trace;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Read without the lock on the fast path, so it is volatile; componentManagerLock guards its
     * one-time creation.
     */
    public volatile FragmentComponentManager componentManager;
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
     * Double-checked creation: the second null test inside the lock stops a thread that waited
     * from replacing the manager another thread just stored.
     */
    public final FragmentComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    /**
     * Hands this fragment and the superclass default factory to DefaultViewModelFactories, so view
     * models requested without an explicit factory go through Hilt.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns null before attach, because the superclass context is null and disableGetContextFix
     * starts false. Once the wrapper exists it is returned. If the fix flag came back true, the
     * wrapper keeps being returned even after the superclass context turns null.
     */
    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * A second attach must target the activity that the existing wrapper belongs to; otherwise
     * Preconditions.checkState throws before any injection.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        boolean sameContext = true;
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The flag is set before the injector runs. Either onAttach overload, or both in one attach,
     * therefore injects at most once, and a failed injection is not retried.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TabWebViewFragment_GeneratedInjector) generatedComponent()).injectTabWebViewFragment((TabWebViewFragment) this);
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }
}
