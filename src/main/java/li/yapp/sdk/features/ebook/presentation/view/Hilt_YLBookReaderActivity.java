/*
 * Serves as the base class for YLBookReaderActivity. It registers a context-available listener
 * that injects the activity once, and wraps the default ViewModel factory so that it consults the
 * activity component. componentManagerInternal() lazily creates one ActivityComponentManager
 * behind a lock and hands the same instance to generatedComponent() and componentManager().
 * onStart and onStop additionally notify ApplicationStateMonitor after the framework's own
 * handling.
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
public abstract class Hilt_YLBookReaderActivity extends AppCompatActivity implements GeneratedComponentManager,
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
    // If the outer null test were removed, every call would take the lock. If the inner one were
    // removed, two racing threads could each build a separate manager.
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
      // Marked before the injector call so a second inject() is a no-op. The cast to
      // YLBookReaderActivity is what lets YLBookReaderActivity_MembersInjector fill in
      // assistedFactory.
      injected = true;
      ((YLBookReaderActivity_GeneratedInjector) generatedComponent()).injectYLBookReaderActivity((YLBookReaderActivity) this);
    }
  }

  public Hilt_YLBookReaderActivity() {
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
    // The superclass factory is kept as the delegate for ViewModels outside the component's
    // bindings.
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each activityStarted call here is paired with activityStopped in onStop.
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
