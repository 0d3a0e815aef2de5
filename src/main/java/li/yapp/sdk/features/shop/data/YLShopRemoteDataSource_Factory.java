/*
 * Builds YLShopRemoteDataSource objects for Dagger from a YLService provider. get asks the
 * provider each time and wraps the result in a new data source.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class YLShopRemoteDataSource_Factory implements Factory<YLShopRemoteDataSource> {
  public final Provider<YLService> ylServiceProvider;

  public YLShopRemoteDataSource_Factory(Provider<YLService> ylServiceProvider) {
    this.ylServiceProvider = ylServiceProvider;
  }

  @Override
  public YLShopRemoteDataSource get() {
    return newInstance(ylServiceProvider.get());
  }

  /**
   * Only stores the provider; no service is fetched until get runs.
   */
  public static YLShopRemoteDataSource_Factory create(Provider<YLService> ylServiceProvider) {
    return new YLShopRemoteDataSource_Factory(ylServiceProvider);
  }

  public static YLShopRemoteDataSource newInstance(YLService ylService) {
    return new YLShopRemoteDataSource(ylService);
  }
}
