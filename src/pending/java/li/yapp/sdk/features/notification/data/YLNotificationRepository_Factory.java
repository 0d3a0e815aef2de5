package li.yapp.sdk.features.notification.data;

import android.app.Application;

import dl.a_2;

/**
 * Provider for YLNotificationRepository; each get() fetches remote source, local source and
 * application afresh and builds a new repository.
 */
public final class YLNotificationRepository_Factory implements a_2<YLNotificationRepository> {
  public final a_2<YLNotificationRemoteDataSource> remoteSourceProvider;

  public final a_2<YLNotificationLocalDataSource> localSourceProvider;

  public final a_2<Application> applicationProvider;

  public YLNotificationRepository_Factory(
      a_2<YLNotificationRemoteDataSource> remoteSourceProvider,
      a_2<YLNotificationLocalDataSource> localSourceProvider,
      a_2<Application> applicationProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLNotificationRepository get() {
    // Argument order must match the constructor: remote source, local source, application.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), applicationProvider.get());
  }

  public static YLNotificationRepository_Factory create(
      a_2<YLNotificationRemoteDataSource> remoteSourceProvider,
      a_2<YLNotificationLocalDataSource> localSourceProvider,
      a_2<Application> applicationProvider) {
    return new YLNotificationRepository_Factory(remoteSourceProvider, localSourceProvider, applicationProvider);
  }

  /**
   * Builds the repository directly from already resolved dependencies, bypassing the providers.
   */
  public static YLNotificationRepository newInstance(YLNotificationRemoteDataSource remoteSource,
      YLNotificationLocalDataSource localSource, Application application) {
    return new YLNotificationRepository(remoteSource, localSource, application);
  }
}
