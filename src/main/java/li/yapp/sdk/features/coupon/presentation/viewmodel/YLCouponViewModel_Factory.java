/*
 * Builds YLCouponViewModel instances for Dagger from five providers. create wraps the providers in
 * a factory. get resolves each provider and passes the results to newInstance, which holds the
 * only constructor call.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLCouponViewModel_Factory implements Factory<YLCouponViewModel> {
  /**
   * Providers are kept unresolved, so each dependency is looked up only when get runs.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponUseCase> couponUseCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final Provider<CountdownUseCase> countdownUseCaseProvider;

  public YLCouponViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLCouponUseCase> couponUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      Provider<CountdownUseCase> countdownUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
    this.countdownUseCaseProvider = countdownUseCaseProvider;
  }

  @Override
  public YLCouponViewModel get() {
    // Every call asks all five providers again, so sharing of use cases between view models
    // depends on each provider's scoping.
    return newInstance(applicationProvider.get(), couponUseCaseProvider.get(), favoriteUseCaseProvider.get(), designSettingsUseCaseProvider.get(), countdownUseCaseProvider.get());
  }

  /**
   * Static entry point that creates a new factory on each call, with no caching.
   */
  public static YLCouponViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<YLCouponUseCase> couponUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      Provider<CountdownUseCase> countdownUseCaseProvider) {
    return new YLCouponViewModel_Factory(applicationProvider, couponUseCaseProvider, favoriteUseCaseProvider, designSettingsUseCaseProvider, countdownUseCaseProvider);
  }

  public static YLCouponViewModel newInstance(Application application,
      YLCouponUseCase couponUseCase, FavoriteUseCase favoriteUseCase,
      GetApplicationDesignSettingsUseCase designSettingsUseCase,
      CountdownUseCase countdownUseCase) {
    // Arguments are passed in the order application, coupon use case, favorite, design settings,
    // countdown. This order differs from the detail factory, where countdown comes before design
    // settings.
    return new YLCouponViewModel(application, couponUseCase, favoriteUseCase, designSettingsUseCase, countdownUseCase);
  }
}
