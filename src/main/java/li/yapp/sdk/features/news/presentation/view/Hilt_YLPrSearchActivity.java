/*
 * Base class for YLPrSearchActivity, built directly on AppCompatActivity, that adds field
 * injection and state reporting. A listener added in the constructor calls inject() when the
 * context arrives. inject() takes the component from a lazily created ActivityComponentManager,
 * and generatedComponent() uses that same manager. It then passes the activity to
 * YLPrSearchActivity_GeneratedInjector. getDefaultViewModelProviderFactory wraps the default
 * factory for injected ViewModels. onStart and onStop notify ApplicationStateMonitor after their
 * super calls, and _nr_setTrace records a Trace.
 */
package li.yapp.sdk.features.news.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_YLPrSearchActivity extends AppCompatActivity implements GeneratedComponentManager<Object>, TraceFieldInterface {
    public Trace _nr_trace;
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a repeated onContextAvailable callback does not
   * inject the fields a second time.
   */
  public boolean injected = false;

  public Hilt_YLPrSearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to context availability rather than to onCreate in the subclass, so the
    // fields are set before code that follows super.onCreate uses them.
    this.addOnContextAvailableListener( new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Creates the component manager lazily, once, with double-checked locking.
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // Every caller receives the same manager instance, so generatedComponent() always returns the
    // component of this one manager.
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory from AppCompatActivity; that inner factory still handles ViewModels the
    // wrapper does not build.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // This cast succeeds only if the manager's component implements
      // YLPrSearchActivity_GeneratedInjector; the next line also needs the runtime class to be
      // YLPrSearchActivity.
      YLPrSearchActivity_GeneratedInjector injector = ((YLPrSearchActivity_GeneratedInjector) generatedComponent());
      injector.injectYLPrSearchActivity((YLPrSearchActivity) this);
    }
  }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The monitor hears of the stop only after super.onStop() has returned.
        ApplicationStateMonitor.getInstance().activityStopped();
    }
    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            this._nr_trace = nr_trace;
        } catch (Exception e) {

        }

    }

}
