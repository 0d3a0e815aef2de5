/*
 * Injects dependencies into YLARCoreActivity and reports its start and stop to New Relic's
 * application state monitor. The constructor registers a listener that calls inject() once the
 * activity has a context. inject() reaches the injector through generatedComponent(), which
 * creates the ActivityComponentManager on first use under a lock, so every later call shares that
 * one manager. The default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package li.yapp.sdk.features.ar.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


@Instrumented
public abstract class Hilt_YLARCoreActivity extends AppCompatActivity implements GeneratedComponentManager,TraceFieldInterface {
	public Trace _nr_trace;

	/**
	 * New Relic calls this to hand over the trace for this activity; it is only stored.
	 */
	@Override
	public void _nr_setTrace(Trace nr_trace){
	    try {
	        _nr_trace = nr_trace;
	    } catch (Exception e) {
	    }
	}
	
  /**
   * Volatile so that a thread that sees a non-null manager on the unlocked check also sees it
   * fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLARCoreActivity() {
    super();
    // Injection waits for this callback because the component manager needs the activity's context
    // to build its component.
    addOnContextAvailableListener(context -> inject());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The first check skips the lock once the manager exists; the second, under the lock, stops
    // two threads that both saw null from each creating a manager.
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
    // Hilt's factory creates ViewModels it knows about and hands the rest to the activity's
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes a second call do nothing, so members are never injected twice.
    if (!injected) {
      injected = true;
      ((YLARCoreActivity_GeneratedInjector) generatedComponent()).injectYLARCoreActivity((YLARCoreActivity) this);
    }
  }

    @Override
    public void onStart() {
        super.onStart();
        // The monitor is told only after the framework's own onStart has finished; onStop below
        // follows the same order.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
