/*
 * Builds YLCouponDetailRepository objects from two providers, one for the remote data source and
 * one for YLCouponManager. get() resolves both and hands them to newInstance, which calls the
 * repository constructor.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

public final class YLCouponDetailRepository_Factory implements Factory<YLCouponDetailRepository> {
  public final Provider<YLCouponDetailRemoteDataSource> remoteDataSourceProvider;

  public final Provider<YLCouponManager> managerProvider;

  public YLCouponDetailRepository_Factory(
      Provider<YLCouponDetailRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> managerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public YLCouponDetailRepository get() {
    // Resolves the data source before the manager, matching the constructor's parameter order, and
    // yields a new repository on each call.
    return newInstance(remoteDataSourceProvider.get(), managerProvider.get());
  }

  public static YLCouponDetailRepository_Factory create(
      Provider<YLCouponDetailRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> managerProvider) {
    return new YLCouponDetailRepository_Factory(remoteDataSourceProvider, managerProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds both dependencies can build a
   * repository directly.
   */
  public static YLCouponDetailRepository newInstance(
      YLCouponDetailRemoteDataSource remoteDataSource, YLCouponManager manager) {
    return new YLCouponDetailRepository(remoteDataSource, manager);
  }
}
