/*
 * Dagger factory that turns a YLShopRemoteDataSource provider into new YLShopRepository instances,
 * one for each get call.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLShopRepository_Factory implements Factory<YLShopRepository> {
  public final Provider<YLShopRemoteDataSource> remoteDataSourceProvider;

  public YLShopRepository_Factory(Provider<YLShopRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLShopRepository get() {
    // The data source is fetched at call time, so whether it is shared depends on its provider.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLShopRepository_Factory create(
      Provider<YLShopRemoteDataSource> remoteDataSourceProvider) {
    return new YLShopRepository_Factory(remoteDataSourceProvider);
  }

  public static YLShopRepository newInstance(YLShopRemoteDataSource remoteDataSource) {
    return new YLShopRepository(remoteDataSource);
  }
}
