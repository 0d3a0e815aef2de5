/*
 * Provider that creates a YLNotifier from three dependencies: a notification use case, an FCM use
 * case and a Context. The constructor and create() only store the three providers. Each get() then
 * asks every provider for a value and passes the results, in constructor order, to newInstance.
 * That means every call returns a separate YLNotifier.
 */
package li.yapp.sdk.features.notification;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

public final class YLNotifier_Factory implements Provider<YLNotifier> {
  public final Provider<YLNotificationUseCase> notificationUseCaseProvider;

  public final Provider<FirebaseCloudMessagingUseCase> fcmUseCaseProvider;

  public final Provider<Context> contextProvider;

  public YLNotifier_Factory(Provider<YLNotificationUseCase> notificationUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> fcmUseCaseProvider,
      Provider<Context> contextProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.fcmUseCaseProvider = fcmUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLNotifier get() {
    // The arguments are resolved left to right, so notificationUseCaseProvider is asked first and
    // contextProvider last; if one of them throws, the later ones are never called.
    return newInstance(notificationUseCaseProvider.get(), fcmUseCaseProvider.get(), contextProvider.get());
  }

  public static YLNotifier_Factory create(
      Provider<YLNotificationUseCase> notificationUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> fcmUseCaseProvider,
      Provider<Context> contextProvider) {
    return new YLNotifier_Factory(notificationUseCaseProvider, fcmUseCaseProvider, contextProvider);
  }

  /**
   * Direct construction from values that are already resolved; the argument order must match the
   * YLNotifier constructor.
   */
  public static YLNotifier newInstance(YLNotificationUseCase notificationUseCase,
      FirebaseCloudMessagingUseCase fcmUseCase, Context context) {
    return new YLNotifier(notificationUseCase, fcmUseCase, context);
  }
}
