/*
 * Produces GetCouponDetailUseCase objects, each wrapping a CouponRepository obtained from
 * repositoryProvider when get() is called. create() only stores the provider, and newInstance is
 * the plain constructor call.
 */
package li.yapp.sdk.features.coupon2.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon2.data.CouponRepository;

public final class GetCouponDetailUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public GetCouponDetailUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCouponDetailUseCase get() {
    // Whether use cases share one repository depends on how the provider is scoped, because the
    // provider is asked again on every call.
    return newInstance((CouponRepository) repositoryProvider.get());
  }

  public static GetCouponDetailUseCase_Factory create(Provider repositoryProvider) {
    return new GetCouponDetailUseCase_Factory(repositoryProvider);
  }

  public static GetCouponDetailUseCase newInstance(CouponRepository repository) {
    return new GetCouponDetailUseCase(repository);
  }
}
