/*
 * Builds a single ActivityComponentManager for each activity instance on first use and injects the
 * YLSplashActivity subclass through that manager's component once the activity has a context. The
 * same component backs the default ViewModel factory. Start and stop callbacks are also reported
 * to ApplicationStateMonitor, and a Trace handed in through _nr_setTrace is kept for the
 * instrumentation.
 */
package li.yapp.sdk;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLSplashActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {

    public Trace _nr_trace;

    /**
     * Volatile is required for the double-checked locking below: a thread that reads a non-null
     * value also sees the manager fully constructed.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so it does its work at most once per instance, however many times it is
     * called.
     */
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return singletonComponentManager();
    }

    /**
     * The first null check avoids taking the lock once the manager exists. The second check,
     * inside the lock, stops two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager singletonComponentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return singletonComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in as the fallback, so ViewModels the component knows
        // about are built through it and others are built as before.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    public Hilt_YLSplashActivity() {
        // The listener fires when a context becomes available, so injected fields are set before
        // later lifecycle code uses them.
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * The cast requires the concrete class to be YLSplashActivity; any other subclass would fail
     * here with a ClassCastException.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLSplashActivity_GeneratedInjector) generatedComponent()).injectYLSplashActivity((YLSplashActivity) this);
        }
    }

    /**
     * Overridable hook that singletonComponentManager calls at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, so the monitor is told only once the activity has actually
        // started.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
