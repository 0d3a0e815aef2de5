/*
 * Provider that wraps a YLNotificationRepository, taken from repositoryProvider, in a new
 * YLNotificationUseCase on each get().
 */
package li.yapp.sdk.features.notification.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.notification.data.YLNotificationRepository;

public final class YLNotificationUseCase_Factory implements Provider<YLNotificationUseCase> {
  public final Provider<YLNotificationRepository> repositoryProvider;

  public YLNotificationUseCase_Factory(Provider<YLNotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLNotificationUseCase get() {
    // No caching happens here; two get() calls give two use cases, unless repositoryProvider
    // returns the same repository both times.
    return newInstance(repositoryProvider.get());
  }

  public static YLNotificationUseCase_Factory create(
      Provider<YLNotificationRepository> repositoryProvider) {
    return new YLNotificationUseCase_Factory(repositoryProvider);
  }

  public static YLNotificationUseCase newInstance(YLNotificationRepository repository) {
    return new YLNotificationUseCase(repository);
  }
}
