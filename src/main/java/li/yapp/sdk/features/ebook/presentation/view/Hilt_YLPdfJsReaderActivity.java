/*
 * Provides the base class for YLPdfJsReaderActivity. It injects the activity's dependencies a
 * single time when its context becomes available, and routes default ViewModel creation through
 * the activity component. Both generatedComponent() and componentManager() go through
 * componentManagerInternal(), which builds the ActivityComponentManager on first call under a lock
 * and caches it. The lifecycle overrides forward start and stop events to ApplicationStateMonitor.
 */
package li.yapp.sdk.features.ebook.presentation.view;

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
public abstract class Hilt_YLPdfJsReaderActivity extends AppCompatActivity implements GeneratedComponentManager,
    TraceFieldInterface {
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
    // With this double check, only the first caller, or the first of several racing callers,
    // creates the manager; everyone else reads the cached one.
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
    if (!injected) {
      // Because the flag is set before the injector runs, repeated calls skip injection. The
      // downcast to YLPdfJsReaderActivity throws ClassCastException if the concrete class differs.
      injected = true;
      ((YLPdfJsReaderActivity_GeneratedInjector) generatedComponent()).injectYLPdfJsReaderActivity((YLPdfJsReaderActivity) this);
    }
  }

  public Hilt_YLPdfJsReaderActivity() {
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
    // The superclass factory is handed over as the fallback for ViewModels the component does not
    // know.
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public void onStart() {
    super.onStart();
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Called after super.onStop() so the monitor records the stop once the framework has finished.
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
