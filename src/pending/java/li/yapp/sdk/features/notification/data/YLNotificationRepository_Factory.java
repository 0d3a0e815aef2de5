/*
 * Provider that assembles a YLNotificationRepository from a remote data source, a local data
 * source and the Application. The three providers are kept as final fields. Each get() resolves
 * all three and builds a new repository through newInstance. create() is a static alternative to
 * the constructor and stores the same providers.
 */
package li.yapp.sdk.features.notification.data;

import android.app.Application;

import javax.inject.Provider;

public final class YLNotificationRepository_Factory implements Provider<YLNotificationRepository> {
  public final Provider<YLNotificationRemoteDataSource> remoteSourceProvider;

  public final Provider<YLNotificationLocalDataSource> localSourceProvider;

  public final Provider<Application> applicationProvider;

  public YLNotificationRepository_Factory(
      Provider<YLNotificationRemoteDataSource> remoteSourceProvider,
      Provider<YLNotificationLocalDataSource> localSourceProvider,
      Provider<Application> applicationProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLNotificationRepository get() {
    // Remote source, then local source, then application: the order of these get() calls follows
    // the constructor parameters of YLNotificationRepository.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), applicationProvider.get());
  }

  public static YLNotificationRepository_Factory create(
      Provider<YLNotificationRemoteDataSource> remoteSourceProvider,
      Provider<YLNotificationLocalDataSource> localSourceProvider,
      Provider<Application> applicationProvider) {
    return new YLNotificationRepository_Factory(remoteSourceProvider, localSourceProvider, applicationProvider);
  }

  /**
   * Used by get(), and usable on its own when the two sources and the Application are already at
   * hand.
   */
  public static YLNotificationRepository newInstance(YLNotificationRemoteDataSource remoteSource,
      YLNotificationLocalDataSource localSource, Application application) {
    return new YLNotificationRepository(remoteSource, localSource, application);
  }
}
