/*
 * Builds YLCouponRepository objects by resolving a YLCouponRemoteDataSource and a YLCouponManager
 * from providers and passing them, in that order, to the repository constructor through
 * newInstance.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

public final class YLCouponRepository_Factory implements Factory<YLCouponRepository> {
  public final Provider<YLCouponRemoteDataSource> remoteDataSourceProvider;

  public final Provider<YLCouponManager> managerProvider;

  public YLCouponRepository_Factory(Provider<YLCouponRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> managerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public YLCouponRepository get() {
    // Both providers are queried on each call, so every get() returns a separate repository
    // instance.
    return newInstance(remoteDataSourceProvider.get(), managerProvider.get());
  }

  public static YLCouponRepository_Factory create(
      Provider<YLCouponRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> managerProvider) {
    return new YLCouponRepository_Factory(remoteDataSourceProvider, managerProvider);
  }

  /**
   * Lets a caller that already has both dependencies build a repository without any provider.
   */
  public static YLCouponRepository newInstance(YLCouponRemoteDataSource remoteDataSource,
      YLCouponManager manager) {
    return new YLCouponRepository(remoteDataSource, manager);
  }
}
