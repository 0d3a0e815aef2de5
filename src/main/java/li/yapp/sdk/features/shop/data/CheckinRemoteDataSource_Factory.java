/*
 * Creates a CheckinRemoteDataSource for Dagger from a YLService provider. The provider is asked
 * again on each get, so each call returns a new data source.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class CheckinRemoteDataSource_Factory implements Factory<CheckinRemoteDataSource> {
  public final Provider<YLService> ylServiceProvider;

  public CheckinRemoteDataSource_Factory(Provider<YLService> ylServiceProvider) {
    this.ylServiceProvider = ylServiceProvider;
  }

  @Override
  public CheckinRemoteDataSource get() {
    return newInstance(ylServiceProvider.get());
  }

  public static CheckinRemoteDataSource_Factory create(Provider<YLService> ylServiceProvider) {
    return new CheckinRemoteDataSource_Factory(ylServiceProvider);
  }

  /**
   * Used by get, and by callers that already hold a YLService.
   */
  public static CheckinRemoteDataSource newInstance(YLService ylService) {
    return new CheckinRemoteDataSource(ylService);
  }
}
