/*
 * Builds YLCouponDetailViewModel instances for Dagger from six providers. create wraps the
 * providers in a factory. get resolves each provider and passes the results to newInstance, which
 * holds the only constructor call.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLCouponDetailViewModel_Factory implements Factory<YLCouponDetailViewModel> {
  /**
   * Providers are kept unresolved, so dependencies are looked up when get runs rather than when
   * the factory is built.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponDetailUseCase> detailUseCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public final Provider<ReviewUseCase> reviewUseCaseProvider;

  public final Provider<CountdownUseCase> countdownUseCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  /**
   * Stores each provider as given, with no null checks. A null provider only fails later, inside
   * get.
   */
  public YLCouponDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLCouponDetailUseCase> detailUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<ReviewUseCase> reviewUseCaseProvider,
      Provider<CountdownUseCase> countdownUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.countdownUseCaseProvider = countdownUseCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  @Override
  public YLCouponDetailViewModel get() {
    // Every call asks all six providers again. Whether two view models share a use case therefore
    // depends on each provider's own scoping, not on this factory.
    return newInstance(applicationProvider.get(), detailUseCaseProvider.get(), favoriteUseCaseProvider.get(), reviewUseCaseProvider.get(), countdownUseCaseProvider.get(), designSettingsUseCaseProvider.get());
  }

  /**
   * Static entry point that creates a new factory on each call, with no caching. It mirrors the
   * constructor's parameter order.
   */
  public static YLCouponDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<YLCouponDetailUseCase> detailUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<ReviewUseCase> reviewUseCaseProvider,
      Provider<CountdownUseCase> countdownUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLCouponDetailViewModel_Factory(applicationProvider, detailUseCaseProvider, favoriteUseCaseProvider, reviewUseCaseProvider, countdownUseCaseProvider, designSettingsUseCaseProvider);
  }

  /**
   * Keeps the constructor call separate from provider lookup, so the view model can be built
   * directly from plain instances.
   */
  public static YLCouponDetailViewModel newInstance(Application application,
      YLCouponDetailUseCase detailUseCase, FavoriteUseCase favoriteUseCase,
      ReviewUseCase reviewUseCase, CountdownUseCase countdownUseCase,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    // Arguments are passed in the order application, detail use case, favorite, review, countdown,
    // design settings. The list factory passes design settings before countdown, so the two orders
    // must not be mixed up when editing.
    return new YLCouponDetailViewModel(application, detailUseCase, favoriteUseCase, reviewUseCase, countdownUseCase, designSettingsUseCase);
  }
}
