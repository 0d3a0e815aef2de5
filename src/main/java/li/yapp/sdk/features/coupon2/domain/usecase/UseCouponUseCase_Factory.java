/*
 * Produces UseCouponUseCase objects around a CouponRepository pulled from repositoryProvider at
 * each get(). create() only captures the provider, and newInstance builds the use case from a
 * repository the caller already has.
 */
package li.yapp.sdk.features.coupon2.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon2.data.CouponRepository;

public final class UseCouponUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public UseCouponUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCouponUseCase get() {
    // Each call builds a separate use case, so any state in it is not shared between callers.
    return newInstance((CouponRepository) repositoryProvider.get());
  }

  public static UseCouponUseCase_Factory create(Provider repositoryProvider) {
    return new UseCouponUseCase_Factory(repositoryProvider);
  }

  public static UseCouponUseCase newInstance(CouponRepository repository) {
    return new UseCouponUseCase(repository);
  }
}
