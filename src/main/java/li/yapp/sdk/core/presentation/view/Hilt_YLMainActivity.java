/*
 * Wires dependency injection into YLMainActivity, built on NavigationActivity. Injection is
 * triggered by a context-available listener added in the constructor, and the component comes from
 * an ActivityComponentManager created on first request. onCreate prepares the
 * SavedStateHandleHolder with the activity's default creation extras, and onDestroy clears it.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_YLMainActivity extends NavigationActivity implements GeneratedComponentManager {
  public Hilt_YLMainActivity() {
    super();
    // The listener fires when a context becomes available; the injected flag stops repeated
    // notifications from injecting again.
    addOnContextAvailableListener(context -> inject());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Checked once without the lock and once under it, so the volatile field is assigned a single
    // manager.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application is not itself a component manager, which leaves extrasHolder
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      extrasHolder = activityComponentManager().getSavedStateHandleHolder();
      if (extrasHolder.isInvalid()) {
        extrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Read into a local before the null check; if onCreate never set the holder, nothing is
    // cleared.
    SavedStateHandleHolder holder = extrasHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  public volatile ActivityComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder extrasHolder;

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLMainActivity_GeneratedInjector) generatedComponent()).injectYLMainActivity(((YLMainActivity) this));
    }
  }
}
