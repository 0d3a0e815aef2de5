/*
 * Injects dependencies into ForPreviewHiltFragmentActivity, a FragmentActivity, and reports its
 * start and stop to New Relic's application state monitor. When the activity's context becomes
 * available, inject() runs once and reaches the injector through generatedComponent(). That call
 * creates the ActivityComponentManager lazily under componentManagerLock and keeps it in a
 * volatile field, so all callers share one manager. ViewModels come from a factory that puts
 * Hilt's factory in front of the activity's default.
 */
package li.yapp.sdk.di.preview;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


@Instrumented
public abstract class Hilt_ForPreviewHiltFragmentActivity extends FragmentActivity implements GeneratedComponentManager,TraceFieldInterface {
	public Trace _nr_trace;

	/**
	 * Stores the trace New Relic supplies for this activity.
	 */
	@Override
	public void _nr_setTrace(Trace nr_trace){
	    try {
	        _nr_trace = nr_trace;
	    } catch (Exception e) {
	    }
	}
	
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second inject() call returns at once.
   */
  public boolean injected = false;

  public Hilt_ForPreviewHiltFragmentActivity() {
    super();
    // Injection needs the activity's context, so it waits for this callback instead of running in
    // the constructor.
    addOnContextAvailableListener(context -> inject());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // locked check stops two threads from each creating one.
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
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels Hilt can build come from its factory; all others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ForPreviewHiltFragmentActivity_GeneratedInjector) generatedComponent()).injectForPreviewHiltFragmentActivity((ForPreviewHiltFragmentActivity) this);
    }
  }

    @Override
    public void onStart() {
        super.onStart();
        // The monitor hears of the start after the framework's onStart has run, and of the stop
        // after onStop has run.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
