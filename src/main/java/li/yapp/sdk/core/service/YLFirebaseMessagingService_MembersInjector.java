/*
 * Fills six fields of a YLFirebaseMessagingService from Dagger providers. The constructor, or the
 * static create, only stores one provider per field. injectMembers calls get on each provider and
 * hands the value to a matching static setter, which assigns the service's field directly. Each
 * static setter can also be used alone to set one field, leaving the others unchanged.
 */
package li.yapp.sdk.core.service;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase;
import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.features.notification.presentation.SystemNotificationManager;
import li.yapp.sdk.support.WovnSupport;

import kotlinx.coroutines.CoroutineScope;

public final class YLFirebaseMessagingService_MembersInjector implements MembersInjector<YLFirebaseMessagingService> {
  /**
   * Provider fields are queried again on every injectMembers call, and nothing they return is kept
   * in this class.
   */
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public final Provider<SystemNotificationManager> systemNotificationManagerProvider;

  public final Provider<SyncLayoutSettingsUseCase> syncLayoutSettingsUseCaseProvider;

  public final Provider<WovnSupport> wovnSupportProvider;

  public YLFirebaseMessagingService_MembersInjector(Provider<BaseApplication> applicationProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<SystemNotificationManager> systemNotificationManagerProvider,
      Provider<SyncLayoutSettingsUseCase> syncLayoutSettingsUseCaseProvider,
      Provider<WovnSupport> wovnSupportProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
    this.systemNotificationManagerProvider = systemNotificationManagerProvider;
    this.syncLayoutSettingsUseCaseProvider = syncLayoutSettingsUseCaseProvider;
    this.wovnSupportProvider = wovnSupportProvider;
  }

  /**
   * Does the same as the constructor: no provider is called until injectMembers runs.
   */
  public static MembersInjector<YLFirebaseMessagingService> create(
      Provider<BaseApplication> applicationProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<SystemNotificationManager> systemNotificationManagerProvider,
      Provider<SyncLayoutSettingsUseCase> syncLayoutSettingsUseCaseProvider,
      Provider<WovnSupport> wovnSupportProvider) {
    return new YLFirebaseMessagingService_MembersInjector(applicationProvider, applicationCoroutineScopeProvider, firebaseCloudMessagingUseCaseProvider, systemNotificationManagerProvider, syncLayoutSettingsUseCaseProvider, wovnSupportProvider);
  }

  @Override
  public void injectMembers(YLFirebaseMessagingService instance) {
    // Values are fetched in this order: application, coroutine scope, messaging use case,
    // notification manager, layout sync use case, Wovn support. This differs from the order the
    // setters are declared in below, where the sync setter comes before the notification one. If a
    // provider throws, the later fields stay unset.
    injectApplication(instance, applicationProvider.get());
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectFirebaseCloudMessagingUseCase(instance, firebaseCloudMessagingUseCaseProvider.get());
    injectSystemNotificationManager(instance, systemNotificationManagerProvider.get());
    injectSyncLayoutSettingsUseCase(instance, syncLayoutSettingsUseCaseProvider.get());
    injectWovnSupport(instance, wovnSupportProvider.get());
  }

  /**
   * Assigns straight to the service's field, so that field must be accessible from this package. A
   * null is stored without any check.
   */
  public static void injectApplication(YLFirebaseMessagingService instance,
      BaseApplication application) {
    instance.application = application;
  }

  /**
   * A qualifier annotation that selects which CoroutineScope binding this setter receives.
   */
  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(YLFirebaseMessagingService instance,
      CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectFirebaseCloudMessagingUseCase(YLFirebaseMessagingService instance,
      FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
  }

  public static void injectSyncLayoutSettingsUseCase(YLFirebaseMessagingService instance,
      SyncLayoutSettingsUseCase syncLayoutSettingsUseCase) {
    instance.syncLayoutSettingsUseCase = syncLayoutSettingsUseCase;
  }

  public static void injectSystemNotificationManager(YLFirebaseMessagingService instance,
      SystemNotificationManager systemNotificationManager) {
    instance.systemNotificationManager = systemNotificationManager;
  }

  public static void injectWovnSupport(YLFirebaseMessagingService instance,
      WovnSupport wovnSupport) {
    instance.wovnSupport = wovnSupport;
  }
}
