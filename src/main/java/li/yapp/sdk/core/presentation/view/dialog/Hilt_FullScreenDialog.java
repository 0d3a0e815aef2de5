/*
 * Base class for FullScreenDialog that performs Hilt field injection on attach. The first attach
 * builds a ContextWrapper around the host context, and inject() uses the component from a lazily
 * created FragmentComponentManager to fill the dialog's fields exactly once. getContext, the
 * layout inflater and the default ViewModel factory all route through these component-aware
 * pieces. A trace field is kept and can be set through _nr_setTrace.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_FullScreenDialog extends DialogFragment implements GeneratedComponentManager, TraceFieldInterface {
    public Trace _nr_trace;
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, paired with componentManagerLock, so a manager created on one thread is seen fully
     * built by others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * The first null test runs without the lock for speed. The second, inside the lock, ensures
     * only one FragmentComponentManager is ever stored, even when several threads race here.
     */
    public final FragmentComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Detached case: without a host context, null is returned unless the fix flag was set to
        // disabled during ensureComponentContext, in which case the cached wrapper is still handed
        // out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentContext;
        // A wrapper built on an earlier attach must resolve to this same activity. Reattaching a
        // kept instance to another activity makes checkState throw.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * Not final here, unlike the other two Hilt bases, so a subclass may override how the wrapper
     * is first built.
     */
    public void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only together with the first wrapper; later calls skip both steps while
            // componentContext is non-null.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Setting injected first makes every later call a no-op, so reattaching never injects
            // twice. The cast requires this object to be a FullScreenDialog.
            this.injected = true;
            ((FullScreenDialog_GeneratedInjector) generatedComponent()).injectFullScreenDialog((FullScreenDialog) this);
        }
    }

    public Hilt_FullScreenDialog() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }
}
