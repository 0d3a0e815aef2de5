/*
 * Injects FullScreenFragmentActivity on top of NavigationActivity. The constructor registers a
 * listener, so inject runs once a context is available rather than during construction. A lazily
 * built ActivityComponentManager supplies the component, and onCreate and onDestroy set up and
 * clear the SavedStateHandleHolder.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FullScreenFragmentActivity extends NavigationActivity implements GeneratedComponentManager {
  public Hilt_FullScreenFragmentActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures that only one manager is created if two threads race.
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
    // The holder is only set up when the application itself is a component manager; otherwise
    // extrasHolder stays null and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      extrasHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are filled only while the holder is invalid, so a valid holder keeps the extras it
      // already has.
      if (extrasHolder.isInvalid()) {
        extrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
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
      ((FullScreenFragmentActivity_GeneratedInjector) generatedComponent()).injectFullScreenFragmentActivity(((FullScreenFragmentActivity) this));
    }
  }
}
