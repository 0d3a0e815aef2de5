/*
 * Produces GetCouponListUseCase objects, each holding the CouponRepository that repositoryProvider
 * returns when get() runs. create() just stores the provider, and newInstance takes a repository
 * directly.
 */
package li.yapp.sdk.features.coupon2.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon2.data.CouponRepository;

public final class GetCouponListUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public GetCouponListUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCouponListUseCase get() {
    // No instance is kept, so two get() calls yield two use cases that may or may not share a
    // repository.
    return newInstance((CouponRepository) repositoryProvider.get());
  }

  public static GetCouponListUseCase_Factory create(Provider repositoryProvider) {
    return new GetCouponListUseCase_Factory(repositoryProvider);
  }

  public static GetCouponListUseCase newInstance(CouponRepository repository) {
    return new GetCouponListUseCase(repository);
  }
}
