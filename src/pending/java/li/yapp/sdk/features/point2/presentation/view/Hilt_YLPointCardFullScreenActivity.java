package li.yapp.sdk.features.point2.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import li.yapp.sdk.core.presentation.view.YLSimpleToolbarActivity;

/**
 * Base activity that builds its component on first use and injects once, started when a context
 * becomes available.
 */
public abstract class Hilt_YLPointCardFullScreenActivity extends YLSimpleToolbarActivity implements dk.b_2 {
  public volatile ak.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLPointCardFullScreenActivity() {
    // The listener starts injection before onCreate of the subclass finishes.
    addOnContextAvailableListener(new sr.a_2(this));
  }

  @Override
  public dk.b_2 componentManager() {
    return lazyComponentManager();
  }

  public ak.a_2 createComponentManager() {
    return new ak.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final ak.a_2 lazyComponentManager() {
    // Double-checked locking; volatile makes the unlocked read return either null or a fully built
    // manager.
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
    // Routes view model creation through the component-aware factory.
    return zj.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag first ensures the injector runs at most once per instance.
    if (!injected) {
      injected = true;
      ((YLPointCardFullScreenActivity_GeneratedInjector) generatedComponent()).injectYLPointCardFullScreenActivity((YLPointCardFullScreenActivity) this);
    }
  }
}
