/*
 * Provider that builds a new YLNotificationRemoteDataSource from the YLService supplied by
 * serviceProvider, on each get().
 */
package li.yapp.sdk.features.notification.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLNotificationRemoteDataSource_Factory implements Provider<YLNotificationRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLNotificationRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLNotificationRemoteDataSource get() {
    // Resolves the service again on each call, so any sharing of YLService depends on
    // serviceProvider, not on this class.
    return newInstance(serviceProvider.get());
  }

  public static YLNotificationRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLNotificationRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a YLService build the data source without a Provider.
   */
  public static YLNotificationRemoteDataSource newInstance(YLService service) {
    return new YLNotificationRemoteDataSource(service);
  }
}
