/*
 * Acts as the base class for YLBarcodeReaderActivity: it injects its dependencies as soon as a
 * context is available and makes its default ViewModel factory go through the activity component.
 * The listener added in the constructor calls inject(). inject() obtains the component from
 * componentManagerInternal(), which creates a single ActivityComponentManager lazily and returns
 * that same one on later calls. Start and stop events are also forwarded to
 * ApplicationStateMonitor.
 */
package li.yapp.sdk.features.barcode.presentation.view;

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
public abstract class Hilt_YLBarcodeReaderActivity extends AppCompatActivity implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Volatile, so a thread that reads a non-null manager also sees it fully constructed.
   */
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
    // The check runs once without the lock for speed and once inside it, so concurrent first
    // callers still end up sharing one manager.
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
      // Setting the flag first makes injection happen at most once per instance. Casting this to
      // YLBarcodeReaderActivity throws ClassCastException if the concrete class is anything else.
      injected = true;
      ((YLBarcodeReaderActivity_GeneratedInjector) generatedComponent()).injectYLBarcodeReaderActivity((YLBarcodeReaderActivity) this);
    }
  }

  public Hilt_YLBarcodeReaderActivity() {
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
    // The standard factory from the superclass becomes the fallback for ViewModels the component
    // cannot supply.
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
    // Runs after super.onStop(), matching the order used in onStart.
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
