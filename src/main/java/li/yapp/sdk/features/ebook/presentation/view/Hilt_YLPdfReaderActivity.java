/*
 * Gives YLPdfReaderActivity its dependency injection. One ActivityComponentManager is created
 * lazily and shared, and inject() runs through it once the activity has a context. The default
 * view model factory is wrapped so view models can be injected too.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for YLPdfReaderActivity: injects it once, as soon as it has a context, from the activity component.
 */
public abstract class Hilt_YLPdfReaderActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile lets the unlocked null check in activityComponentManager see a fully built manager.
   */
  public volatile ActivityComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLPdfReaderActivity() {
    super();
    // Context-available listeners fire during ComponentActivity.onCreate, so fields are filled
    // before super.onCreate returns to the subclass.
    addOnContextAvailableListener(context -> inject());
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    // Checked again under the lock, so two threads racing here still create only one manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set first, so later calls return without injecting again.
    if (!injected) {
      injected = true;
      ((YLPdfReaderActivity_GeneratedInjector) generatedComponent()).injectYLPdfReaderActivity((YLPdfReaderActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
