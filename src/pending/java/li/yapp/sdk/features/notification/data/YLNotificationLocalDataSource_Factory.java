/*
 * Supplies YLNotificationLocalDataSource objects from an Application, a YLDefaultManager and a
 * CoroutineDispatcher provider. create() only wraps the providers, get() resolves them, and
 * newInstance() does the construction.
 */
package li.yapp.sdk.features.notification.data;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provider for YLNotificationLocalDataSource; every get() asks each dependency provider again and
 * builds a new data source.
 */
public final class YLNotificationLocalDataSource_Factory implements Provider<YLNotificationLocalDataSource> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLDefaultManager> managerProvider;

  /**
   * The dispatcher from this provider becomes the data source's third constructor argument.
   */
  public final Provider<CoroutineDispatcher> sourceProvider;

  public YLNotificationLocalDataSource_Factory(Provider<Application> applicationProvider,
      Provider<YLDefaultManager> managerProvider, Provider<CoroutineDispatcher> sourceProvider) {
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public YLNotificationLocalDataSource get() {
    // Argument order must match the constructor: application, manager, source.
    return newInstance(applicationProvider.get(), managerProvider.get(), sourceProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public static YLNotificationLocalDataSource_Factory create(
      Provider<Application> applicationProvider, Provider<YLDefaultManager> managerProvider,
      Provider<CoroutineDispatcher> sourceProvider) {
    return new YLNotificationLocalDataSource_Factory(applicationProvider, managerProvider, sourceProvider);
  }

  /**
   * get() routes through here, and callers holding resolved values can call it directly; arguments
   * are handed to the constructor unchecked, so nulls pass straight through.
   */
  public static YLNotificationLocalDataSource newInstance(Application application,
      YLDefaultManager manager, CoroutineDispatcher source) {
    return new YLNotificationLocalDataSource(application, manager, source);
  }
}
