/*
 * Builds YLCouponUseCase objects by resolving an Application and a YLCouponRepository from
 * providers and passing them to the use case constructor through newInstance.
 */
package li.yapp.sdk.features.coupon.domain.usecase;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;

public final class YLCouponUseCase_Factory implements Factory<YLCouponUseCase> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponRepository> repositoryProvider;

  public YLCouponUseCase_Factory(Provider<Application> applicationProvider,
      Provider<YLCouponRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLCouponUseCase get() {
    // Resolves both providers on every call, so repeated get() calls never return the same use
    // case object.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLCouponUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<YLCouponRepository> repositoryProvider) {
    return new YLCouponUseCase_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Constructs a use case straight from the given dependencies, bypassing the providers held by
   * the factory.
   */
  public static YLCouponUseCase newInstance(Application application,
      YLCouponRepository repository) {
    return new YLCouponUseCase(application, repository);
  }
}
