package li.yapp.sdk.features.notification;

import android.content.Context;

import dl.a_2;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

/**
 * Provider for YLNotifier; each get() builds a new instance from the current values of the three
 * dependency providers.
 */
public final class YLNotifier_Factory implements a_2<YLNotifier> {
  public final a_2<YLNotificationUseCase> notificationUseCaseProvider;

  public final a_2<FirebaseCloudMessagingUseCase> fcmUseCaseProvider;

  public final a_2<Context> contextProvider;

  public YLNotifier_Factory(a_2<YLNotificationUseCase> notificationUseCaseProvider,
      a_2<FirebaseCloudMessagingUseCase> fcmUseCaseProvider,
      a_2<Context> contextProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.fcmUseCaseProvider = fcmUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLNotifier get() {
    // Arguments are passed in constructor order: notification use case, messaging use case, then
    // context.
    return newInstance(notificationUseCaseProvider.get(), fcmUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static creation hook so callers can build the factory without naming its constructor.
   */
  public static YLNotifier_Factory create(
      a_2<YLNotificationUseCase> notificationUseCaseProvider,
      a_2<FirebaseCloudMessagingUseCase> fcmUseCaseProvider,
      a_2<Context> contextProvider) {
    return new YLNotifier_Factory(notificationUseCaseProvider, fcmUseCaseProvider, contextProvider);
  }

  public static YLNotifier newInstance(YLNotificationUseCase notificationUseCase,
      FirebaseCloudMessagingUseCase fcmUseCase, Context context) {
    return new YLNotifier(notificationUseCase, fcmUseCase, context);
  }
}
