package li.yapp.sdk.core.presentation.view;

import hilt.ViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ActivityInjector;

import managers.ActivityComponentManager;

import components.GeneratedComponentManager;

public abstract class Hilt_YLMainActivity extends NavigationActivity implements GeneratedComponentManager {
  public Hilt_YLMainActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjector((YLMainActivity) this, 11));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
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
      return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      extrasHolder = activityComponentManager().getSavedStateHandleHolder();
      if (extrasHolder.j()) {
        extrasHolder.Y = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    com.bumptech.glide.j holder = extrasHolder;
    if (holder != null) {
      holder.Y = null;
    }
  }

  public volatile ActivityComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public com.bumptech.glide.j extrasHolder;

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLMainActivity_GeneratedInjector) generatedComponent()).injectYLMainActivity(((YLMainActivity) this));
    }
  }
}
