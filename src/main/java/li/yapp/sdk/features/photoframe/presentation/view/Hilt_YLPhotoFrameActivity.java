/*
 * Base activity that sets up Hilt injection for the photo frame activity and reports its start and
 * stop to the New Relic agent. The constructor registers a listener that calls inject once a
 * context is available. inject asks the activity component, built on first use by
 * lazyComponentManager, for the injector and fills the subclass's fields. The injected flag limits
 * injection to one pass, and componentManager is state shared by componentManager,
 * generatedComponent and inject.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class Hilt_YLPhotoFrameActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Trace object handed in by the agent through _nr_setTrace.
   */
  public Trace _nr_trace;

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLPhotoFrameActivity() {
    // The listener fires during the activity's onCreate, so a subclass's fields are set once its
    // call to super.onCreate returns.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {}
  }

  @Override
  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models bound in Hilt come from the activity component,
    // while other view models use the superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a second context callback skips injection.
      injected = true;
      ((YLPhotoFrameActivity_GeneratedInjector) generatedComponent()).injectYLPhotoFrameActivity((YLPhotoFrameActivity) this);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
     // Tells the agent an activity has started; onStop reports the matching stop.
     ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
     ApplicationStateMonitor.getInstance().activityStopped();
  }
}
