/*
 * Builds notification view models from five providers: the notification use case, the
 * design-settings use case, the application and two coroutine dispatchers. get reads each provider
 * once per call, in constructor order, and passes the values to newInstance, which calls the view
 * model's constructor. create is a static way to build the factory, and newInstance can be called
 * directly when the dependencies are already at hand.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import android.app.Application;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class YLNotificationViewModel_Factory implements Provider {
  public final Provider<YLNotificationUseCase> ylNotificationUseCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider;

  public final Provider<Application> applicationProvider;

  /**
   * The two dispatcher providers share a type, so only their position tells them apart. Swapping
   * them here or in get would give the view model its dispatchers in reverse order.
   */
  public final Provider<CoroutineDispatcher> firstDependencyProvider;

  public final Provider<CoroutineDispatcher> secondDependencyProvider;

  public YLNotificationViewModel_Factory(
      Provider<YLNotificationUseCase> ylNotificationUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> firstDependencyProvider,
      Provider<CoroutineDispatcher> secondDependencyProvider) {
    this.ylNotificationUseCaseProvider = ylNotificationUseCaseProvider;
    this.getApplicationDesignSettingsUseCaseProvider = getApplicationDesignSettingsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  @Override
  public YLNotificationViewModel get() {
    // Makes a new view model on every call; nothing is cached here.
    return newInstance(ylNotificationUseCaseProvider.get(), getApplicationDesignSettingsUseCaseProvider.get(), applicationProvider.get(), firstDependencyProvider.get(), secondDependencyProvider.get());
  }

  public static YLNotificationViewModel_Factory create(
      Provider<YLNotificationUseCase> ylNotificationUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> firstDependencyProvider,
      Provider<CoroutineDispatcher> secondDependencyProvider) {
    return new YLNotificationViewModel_Factory(ylNotificationUseCaseProvider, getApplicationDesignSettingsUseCaseProvider, applicationProvider, firstDependencyProvider, secondDependencyProvider);
  }

  /**
   * Arguments are positional and must follow the view model constructor's parameter order,
   * including both dispatchers.
   */
  public static YLNotificationViewModel newInstance(YLNotificationUseCase ylNotificationUseCase,
      GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase,
      Application application, CoroutineDispatcher firstDependency,
      CoroutineDispatcher secondDependency) {
    return new YLNotificationViewModel(ylNotificationUseCase, getApplicationDesignSettingsUseCase, application, firstDependency, secondDependency);
  }
}
