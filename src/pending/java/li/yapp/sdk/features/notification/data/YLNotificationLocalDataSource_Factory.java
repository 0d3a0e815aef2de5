package li.yapp.sdk.features.notification.data;

import android.app.Application;

import dl.a_2;

import li.yapp.sdk.config.YLDefaultManager;

import no.z_2;

/**
 * Provider for YLNotificationLocalDataSource; every get() asks each dependency provider again and
 * builds a new data source.
 */
public final class YLNotificationLocalDataSource_Factory implements a_2<YLNotificationLocalDataSource> {
  public final a_2<Application> applicationProvider;

  public final a_2<YLDefaultManager> managerProvider;

  public final a_2<z_2> sourceProvider;

  public YLNotificationLocalDataSource_Factory(a_2<Application> applicationProvider,
      a_2<YLDefaultManager> managerProvider, a_2<z_2> sourceProvider) {
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public YLNotificationLocalDataSource get() {
    // Argument order must match the constructor: application, manager, source.
    return newInstance(applicationProvider.get(), managerProvider.get(), sourceProvider.get());
  }

  public static YLNotificationLocalDataSource_Factory create(
      a_2<Application> applicationProvider, a_2<YLDefaultManager> managerProvider,
      a_2<z_2> sourceProvider) {
    return new YLNotificationLocalDataSource_Factory(applicationProvider, managerProvider, sourceProvider);
  }

  public static YLNotificationLocalDataSource newInstance(Application application,
      YLDefaultManager manager, z_2 source) {
    return new YLNotificationLocalDataSource(application, manager, source);
  }
}
