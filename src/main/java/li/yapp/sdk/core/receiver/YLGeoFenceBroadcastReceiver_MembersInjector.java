/*
 * Fills five fields of a YLGeoFenceBroadcastReceiver from Dagger providers. The constructor, or
 * the static create, only stores one provider per field. injectMembers then calls get on each
 * provider in a fixed order and passes each value to a static setter, which writes the receiver's
 * field directly. The static setters can also be called on their own to set a single field without
 * touching the others.
 */
package li.yapp.sdk.core.receiver;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentation.SystemNotificationManager;

import kotlinx.coroutines.CoroutineScope;

public final class YLGeoFenceBroadcastReceiver_MembersInjector implements MembersInjector<YLGeoFenceBroadcastReceiver> {
  /**
   * Provider fields are read again on every injectMembers call, and the values they return are not
   * kept in this class.
   */
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public final Provider<NotificationHistoryUseCase> notificationHistoryUseCaseProvider;

  public final Provider<ReadNotificationUseCase> readNotificationUseCaseProvider;

  public final Provider<SystemNotificationManager> systemNotificationManagerProvider;

  public YLGeoFenceBroadcastReceiver_MembersInjector(
      Provider<BaseApplication> applicationProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<NotificationHistoryUseCase> notificationHistoryUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
      Provider<SystemNotificationManager> systemNotificationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.notificationHistoryUseCaseProvider = notificationHistoryUseCaseProvider;
    this.readNotificationUseCaseProvider = readNotificationUseCaseProvider;
    this.systemNotificationManagerProvider = systemNotificationManagerProvider;
  }

  /**
   * Does the same as the constructor: the providers are stored, and no get call happens until
   * injectMembers runs.
   */
  public static MembersInjector<YLGeoFenceBroadcastReceiver> create(
      Provider<BaseApplication> applicationProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<NotificationHistoryUseCase> notificationHistoryUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
      Provider<SystemNotificationManager> systemNotificationManagerProvider) {
    return new YLGeoFenceBroadcastReceiver_MembersInjector(applicationProvider, applicationCoroutineScopeProvider, notificationHistoryUseCaseProvider, readNotificationUseCaseProvider, systemNotificationManagerProvider);
  }

  @Override
  public void injectMembers(YLGeoFenceBroadcastReceiver instance) {
    // Providers are queried in this order: application, coroutine scope, history use case, read
    // use case, notification manager. If one of them throws, injection stops and the later fields
    // stay unset.
    injectApplication(instance, applicationProvider.get());
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectNotificationHistoryUseCase(instance, notificationHistoryUseCaseProvider.get());
    injectReadNotificationUseCase(instance, readNotificationUseCaseProvider.get());
    injectSystemNotificationManager(instance, systemNotificationManagerProvider.get());
  }

  /**
   * Assigns straight to the receiver's field, so that field must be accessible from this package.
   * A null value is written as is, with no check.
   */
  public static void injectApplication(YLGeoFenceBroadcastReceiver instance,
      BaseApplication application) {
    instance.application = application;
  }

  /**
   * A qualifier annotation that picks which CoroutineScope binding this setter receives.
   */
  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(YLGeoFenceBroadcastReceiver instance,
      CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectNotificationHistoryUseCase(YLGeoFenceBroadcastReceiver instance,
      NotificationHistoryUseCase notificationHistoryUseCase) {
    instance.notificationHistoryUseCase = notificationHistoryUseCase;
  }

  public static void injectReadNotificationUseCase(YLGeoFenceBroadcastReceiver instance,
      ReadNotificationUseCase readNotificationUseCase) {
    instance.readNotificationUseCase = readNotificationUseCase;
  }

  public static void injectSystemNotificationManager(YLGeoFenceBroadcastReceiver instance,
      SystemNotificationManager systemNotificationManager) {
    instance.systemNotificationManager = systemNotificationManager;
  }
}
