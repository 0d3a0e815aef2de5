package li.yapp.sdk.features.notification.domain.usecase;

import dl.a_2;

import li.yapp.sdk.features.notification.data.YLNotificationRepository;

/**
 * Provider for YLNotificationUseCase; each get() builds a new use case around the repository its
 * provider returns.
 */
public final class YLNotificationUseCase_Factory implements a_2<YLNotificationUseCase> {
  public final a_2<YLNotificationRepository> repositoryProvider;

  public YLNotificationUseCase_Factory(a_2<YLNotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLNotificationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLNotificationUseCase_Factory create(
      a_2<YLNotificationRepository> repositoryProvider) {
    return new YLNotificationUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly when the repository is already resolved.
   */
  public static YLNotificationUseCase newInstance(YLNotificationRepository repository) {
    return new YLNotificationUseCase(repository);
  }
}
