/*
 * Acts as the base class for YLAuthActivity: it injects the activity's dependencies once a context
 * is available and routes its default ViewModel factory through the activity component. The
 * constructor registers a listener that calls inject(). inject() reaches the component through
 * componentManagerInternal(), which builds one ActivityComponentManager on first use and reuses it
 * afterwards. onStart and onStop also report each visibility change to ApplicationStateMonitor.
 */
package li.yapp.sdk.features.auth.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLAuthActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists. The second
    // check inside the lock stops two threads that both saw null from building two managers.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag is set before the injector runs, so a repeated call returns without injecting
    // twice. The cast of this to YLAuthActivity throws ClassCastException for any other subclass.
    if (!injected) {
      injected = true;
      ((YLAuthActivity_GeneratedInjector) generatedComponent()).injectYLAuthActivity((YLAuthActivity) this);
    }
  }

  public Hilt_YLAuthActivity() {
    super();
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate, so ViewModels the component does not
    // provide still come from the standard factory.
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public void onStart() {
    super.onStart();
    // The monitor is told only after super.onStart() has returned.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      _nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }

  public Trace _nr_trace;
}
