/*
 * Builds YLNotificationViewModel instances from seven providers: three notification use cases, the
 * design-settings use case, the Application and two CoroutineContext values. The constructor and
 * create only store the providers. get resolves every provider at call time and passes the results
 * to newInstance, which calls the view model constructor in the same order. The two contexts share
 * one type, so only their position tells them apart.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;

import kotlin.coroutines.CoroutineContext;

public final class YLNotificationViewModel_Factory implements Factory<YLNotificationViewModel> {
  public final Provider<NotificationHistoryScreenLayoutUseCase> screenLayoutUseCaseProvider;

  public final Provider<NotificationHistoryUseCase> historyUseCaseProvider;

  public final Provider<ReadNotificationUseCase> readNotificationUseCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Resolved into the sixth constructor argument; which context it stands for is set by whoever
   * binds it.
   */
  public final Provider<CoroutineContext> firstContextProvider;

  /**
   * Resolved into the seventh argument; swapping it with firstContextProvider still compiles but
   * gives the view model its contexts in the wrong roles.
   */
  public final Provider<CoroutineContext> secondContextProvider;

  /**
   * Stores the providers without resolving them, so building the factory has no side effects on
   * the dependencies.
   */
  public YLNotificationViewModel_Factory(Provider<NotificationHistoryScreenLayoutUseCase> screenLayoutUseCaseProvider,
      Provider<NotificationHistoryUseCase> historyUseCaseProvider, Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider, Provider<Application> applicationProvider,
      Provider<CoroutineContext> firstContextProvider, Provider<CoroutineContext> secondContextProvider) {
    this.screenLayoutUseCaseProvider = screenLayoutUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.readNotificationUseCaseProvider = readNotificationUseCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.firstContextProvider = firstContextProvider;
    this.secondContextProvider = secondContextProvider;
  }

  @Override
  public YLNotificationViewModel get() {
    // Every call resolves all seven providers again and returns a new view model; nothing is
    // cached in the factory.
    return newInstance(screenLayoutUseCaseProvider.get(), historyUseCaseProvider.get(),
        readNotificationUseCaseProvider.get(), designSettingsUseCaseProvider.get(), applicationProvider.get(),
        firstContextProvider.get(), secondContextProvider.get());
  }

  /**
   * Same as the constructor, with the argument order kept; callers must pass the contexts in the
   * order the view model expects.
   */
  public static YLNotificationViewModel_Factory create(
      Provider<NotificationHistoryScreenLayoutUseCase> screenLayoutUseCaseProvider,
      Provider<NotificationHistoryUseCase> historyUseCaseProvider, Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider, Provider<Application> applicationProvider,
      Provider<CoroutineContext> firstContextProvider, Provider<CoroutineContext> secondContextProvider) {
    return new YLNotificationViewModel_Factory(screenLayoutUseCaseProvider, historyUseCaseProvider,
        readNotificationUseCaseProvider, designSettingsUseCaseProvider, applicationProvider, firstContextProvider,
        secondContextProvider);
  }

  /**
   * Lets a caller that already holds the resolved dependencies build a view model without any
   * providers, with arguments forwarded unchanged in this order.
   */
  public static YLNotificationViewModel newInstance(
      NotificationHistoryScreenLayoutUseCase screenLayoutUseCase, NotificationHistoryUseCase historyUseCase,
      ReadNotificationUseCase readNotificationUseCase, GetApplicationDesignSettingsUseCase designSettingsUseCase,
      Application application, CoroutineContext firstContext, CoroutineContext secondContext) {
    return new YLNotificationViewModel(screenLayoutUseCase, historyUseCase, readNotificationUseCase,
        designSettingsUseCase, application, firstContext, secondContext);
  }
}
