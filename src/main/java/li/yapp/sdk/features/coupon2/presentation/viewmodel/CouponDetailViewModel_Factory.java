/*
 * Builds CouponDetailViewModel instances from seven stored providers. Each get() pulls one value
 * from every provider and hands them, in constructor order, to newInstance, which calls the view
 * model constructor. create only wraps the providers, so no dependency is resolved until get()
 * runs. newInstance lets a caller that already holds all seven dependencies build the view model
 * directly.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponDetailUseCase;
import li.yapp.sdk.features.coupon2.domain.usecase.UseCouponUseCase;
import li.yapp.sdk.features.coupon2.presentation.CouponDetailViewMapper;

public final class CouponDetailViewModel_Factory implements Factory<CouponDetailViewModel> {
  /**
   * Providers are kept rather than their values, so every get() asks them again; whether that
   * gives the same object each time depends on how each provider is bound.
   */
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetCouponDetailUseCase> getCouponDetailUseCaseProvider;

  public final Provider<UseCouponUseCase> useCouponUseCaseProvider;

  public final Provider<CouponDetailViewMapper> couponDetailViewMapperProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  public CouponDetailViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponDetailUseCase> getCouponDetailUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider,
      Provider<CouponDetailViewMapper> couponDetailViewMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    // The constructor calls none of the providers, so building the factory fetches nothing.
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCouponDetailUseCaseProvider = getCouponDetailUseCaseProvider;
    this.useCouponUseCaseProvider = useCouponUseCaseProvider;
    this.couponDetailViewMapperProvider = couponDetailViewMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public CouponDetailViewModel get() {
    // Java evaluates the arguments left to right, so applicationProvider is queried first and
    // defaultManagerProvider last. If a provider throws, the later ones are not called and no view
    // model is built. Every successful call returns a new CouponDetailViewModel.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getCouponDetailUseCaseProvider.get(), useCouponUseCaseProvider.get(), couponDetailViewMapperProvider.get(), analyticsManagerProvider.get(), defaultManagerProvider.get());
  }

  public static CouponDetailViewModel_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponDetailUseCase> getCouponDetailUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider,
      Provider<CouponDetailViewMapper> couponDetailViewMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    return new CouponDetailViewModel_Factory(applicationProvider, savedStateHandleProvider, getCouponDetailUseCaseProvider, useCouponUseCaseProvider, couponDetailViewMapperProvider, analyticsManagerProvider, defaultManagerProvider);
  }

  public static CouponDetailViewModel newInstance(BaseApplication application,
      SavedStateHandle savedStateHandle, GetCouponDetailUseCase getCouponDetailUseCase,
      UseCouponUseCase useCouponUseCase, CouponDetailViewMapper couponDetailViewMapper,
      AnalyticsManager analyticsManager, YLDefaultManager defaultManager) {
    // The argument order must match the CouponDetailViewModel constructor; get() routes through
    // this method, so a change to that constructor also needs matching changes here, in get() and
    // in the fields.
    return new CouponDetailViewModel(application, savedStateHandle, getCouponDetailUseCase, useCouponUseCase, couponDetailViewMapper, analyticsManager, defaultManager);
  }
}
