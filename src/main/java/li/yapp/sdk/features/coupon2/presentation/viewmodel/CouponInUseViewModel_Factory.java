/*
 * Builds CouponInUseViewModel instances from six stored providers. get() resolves each provider
 * once per call and forwards the values, in constructor order, through newInstance. create wraps
 * the providers without calling any of them. newInstance accepts ready-made dependencies for
 * callers that bypass the providers.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponInUseUseCase;
import li.yapp.sdk.features.coupon2.presentation.CouponInUseViewMapper;

public final class CouponInUseViewModel_Factory implements Factory<CouponInUseViewModel> {
  /**
   * Each field holds a provider rather than a value, so every get() re-queries it; whether
   * instances are shared depends on the bindings behind these providers.
   */
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetCouponInUseUseCase> getCouponInUseUseCaseProvider;

  public final Provider<CouponInUseViewMapper> couponInUseViewMapperProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  public CouponInUseViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponInUseUseCase> getCouponInUseUseCaseProvider,
      Provider<CouponInUseViewMapper> couponInUseViewMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    // Assignment only; nothing is resolved until get().
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCouponInUseUseCaseProvider = getCouponInUseUseCaseProvider;
    this.couponInUseViewMapperProvider = couponInUseViewMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public CouponInUseViewModel get() {
    // Java evaluates these calls left to right, so applicationProvider is queried first. If any
    // provider throws, the remaining ones are skipped and no view model is created. Each
    // successful call returns a new CouponInUseViewModel.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getCouponInUseUseCaseProvider.get(), couponInUseViewMapperProvider.get(), analyticsManagerProvider.get(), defaultManagerProvider.get());
  }

  public static CouponInUseViewModel_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponInUseUseCase> getCouponInUseUseCaseProvider,
      Provider<CouponInUseViewMapper> couponInUseViewMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    return new CouponInUseViewModel_Factory(applicationProvider, savedStateHandleProvider, getCouponInUseUseCaseProvider, couponInUseViewMapperProvider, analyticsManagerProvider, defaultManagerProvider);
  }

  public static CouponInUseViewModel newInstance(BaseApplication application,
      SavedStateHandle savedStateHandle, GetCouponInUseUseCase getCouponInUseUseCase,
      CouponInUseViewMapper couponInUseViewMapper, AnalyticsManager analyticsManager,
      YLDefaultManager defaultManager) {
    // This must stay in step with the CouponInUseViewModel constructor parameters; get() depends
    // on this method, so a signature change touches both.
    return new CouponInUseViewModel(application, savedStateHandle, getCouponInUseUseCase, couponInUseViewMapper, analyticsManager, defaultManager);
  }
}
