/*
 * Supplies an abstract DialogFragment base that injects its dependencies on attach. Either
 * onAttach overload first builds a context wrapper once, then calls inject, which asks the lazily
 * built FragmentComponentManager for its component and hands this fragment, cast to
 * YLShareMenuDialog, to that component's injector. The same wrapper is what getContext returns,
 * and a wrapped context also backs the layout inflater. ViewModels come from a factory layered
 * over the default one. The injected flag makes every attach after the first skip injection.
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

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_YLShareMenuDialog extends DialogFragment implements GeneratedComponentManager, TraceFieldInterface {
    public Trace _nr_trace;
    public ContextWrapper fragmentContextWrapper;
    public boolean needsGetContextFix;
    /**
     * Read without the lock in lazyComponentManager; volatile makes a manager written under
     * componentManagerLock visible to threads that only do the unlocked read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so a second onAttach through either overload skips injection.
     */
    public boolean injected = false;
    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Hook called at most once, from lazyComponentManager; an override decides which manager every
     * later call sees.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }


    /**
     * Runs once per instance. The casts need this object to be a YLShareMenuDialog and the
     * component to implement YLShareMenuDialog_GeneratedInjector, or a ClassCastException is
     * thrown.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((YLShareMenuDialog_GeneratedInjector)this.generatedComponent())
                .injectYLShareMenuDialog((YLShareMenuDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // With no host context and needsGetContextFix false, null is returned. Otherwise the
        // wrapper from the first attach is returned, even after super.getContext() becomes null
        // again.
        if (super.getContext() == null && !needsGetContextFix) {
            return null;
        }
        initFragmentContextWrapper();
        return fragmentContextWrapper;
    }

    /**
     * Returns the component manager for this Fragment, creating it lazily on first use.
     */
    public final FragmentComponentManager lazyComponentManager() {
        // The first check skips the lock once the manager exists. The second check, made under the
        // lock, stops two threads that both saw null from building two managers.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = fragmentContextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity, because
        // that wrapper and the already injected fields would still refer to the old one.
        Preconditions.checkState(
            wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        // Wrapper first, then injection; on a repeat attach both calls do nothing.
        initFragmentContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initFragmentContextWrapper();
        inject();
    }

    public final void initFragmentContextWrapper() {
        if (fragmentContextWrapper == null) {
            // Uses super.getContext(), not getContext(), because the override calls back into this
            // method.
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context wrapped around the original inflater, so views inflated for
        // this fragment see that wrapper rather than the bare host context.
        return superLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {}
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
