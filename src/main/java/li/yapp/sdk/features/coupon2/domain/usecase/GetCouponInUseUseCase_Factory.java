/*
 * Produces GetCouponInUseUseCase objects from a CouponRepository that repositoryProvider yields at
 * each get(). create() only wraps the provider, and newInstance is the bare constructor call for
 * callers that already hold a repository.
 */
package li.yapp.sdk.features.coupon2.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon2.data.CouponRepository;

public final class GetCouponInUseUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public GetCouponInUseUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCouponInUseUseCase get() {
    // A new use case is built on every call, and the repository it gets is whatever the provider
    // returns this time.
    return newInstance((CouponRepository) repositoryProvider.get());
  }

  public static GetCouponInUseUseCase_Factory create(Provider repositoryProvider) {
    return new GetCouponInUseUseCase_Factory(repositoryProvider);
  }

  public static GetCouponInUseUseCase newInstance(CouponRepository repository) {
    return new GetCouponInUseUseCase(repository);
  }
}
