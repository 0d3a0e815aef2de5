/*
 * Base fragment for YLPointCardContentFragment that builds its own FragmentComponentManager lazily
 * and wraps the fragment's context and layout inflater with Hilt's context wrapper. It injects the
 * subclass's members on first attach. Either onAttach overload runs initializeContext and then
 * inject. inject reaches the component through generatedComponent(), which creates the manager on
 * first use. getContext() returns the wrapper rather than the host context, and the _nr_trace
 * field holds a trace object given through _nr_setTrace.
 */
package li.yapp.sdk.features.point2.presentation.view;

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
public abstract class Hilt_YLPointCardContentFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public Trace _nr_trace;
    public ContextWrapper hiltContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Guards the one-time creation of componentManagerInstance in componentManagerInstance().
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The volatile field lets the usual path skip the lock, and the second
     * null check inside the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManagerInstance() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltInternalContext = hiltContext;
        // Once a wrapper exists, the fragment may only reattach to the same activity; otherwise
        // this throws. initializeContext never rebuilds the wrapper, so it would still point at
        // the old activity.
        Preconditions.checkArgument(hiltInternalContext == null || FragmentComponentManager.findActivity(hiltInternalContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {}
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and contextReady is false. Otherwise it
        // builds the wrapper if onAttach has not yet done so and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return hiltContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public final void initializeContext() {
        // Built only once. Later calls, including the one from the second onAttach overload during
        // the same attach, keep the first wrapper and flag.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Inflate views through a context wrapper bound to this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Both onAttach overloads can run for one attach, and the flag makes injection happen
        // once. It is set before injecting, so an injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((YLPointCardContentFragment_GeneratedInjector) this.generatedComponent()).injectYLPointCardContentFragment(
                    (YLPointCardContentFragment) this);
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
}
