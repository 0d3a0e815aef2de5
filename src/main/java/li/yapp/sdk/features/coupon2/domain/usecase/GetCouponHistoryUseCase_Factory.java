/*
 * Produces GetCouponHistoryUseCase objects, each built around a CouponRepository fetched from
 * repositoryProvider at get() time. create() only captures the provider, and newInstance lets a
 * caller pass a repository directly.
 */
package li.yapp.sdk.features.coupon2.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon2.data.CouponRepository;

public final class GetCouponHistoryUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public GetCouponHistoryUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCouponHistoryUseCase get() {
    // The provider is queried on every get(), so repository sharing follows the provider's scope,
    // not this factory.
    return newInstance((CouponRepository) repositoryProvider.get());
  }

  public static GetCouponHistoryUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetCouponHistoryUseCase_Factory(repositoryProvider);
  }

  public static GetCouponHistoryUseCase newInstance(CouponRepository repository) {
    return new GetCouponHistoryUseCase(repository);
  }
}
