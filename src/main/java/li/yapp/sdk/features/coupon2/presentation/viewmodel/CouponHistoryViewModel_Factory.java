/*
 * Builds CouponHistoryViewModel instances from six stored providers. get() resolves each provider
 * once per call and passes the values through newInstance to the view model constructor. create
 * only wraps the providers without calling them. The application dependency is the plain
 * android.app.Application here, not BaseApplication as in the other coupon factories.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponHistoryUseCase;
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryViewMapper;

public final class CouponHistoryViewModel_Factory implements Factory<CouponHistoryViewModel> {
  /**
   * A Provider<Application> is needed rather than Provider<BaseApplication>, so the binding
   * supplying it must match this type.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetCouponHistoryUseCase> getCouponHistoryUseCaseProvider;

  public final Provider<CouponHistoryViewMapper> couponHistoryViewMapperProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  public CouponHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponHistoryUseCase> getCouponHistoryUseCaseProvider,
      Provider<CouponHistoryViewMapper> couponHistoryViewMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    // Storing the providers here triggers no lookups; all resolution is deferred to get().
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCouponHistoryUseCaseProvider = getCouponHistoryUseCaseProvider;
    this.couponHistoryViewMapperProvider = couponHistoryViewMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public CouponHistoryViewModel get() {
    // Providers are called in argument order, from applicationProvider through
    // defaultManagerProvider. An exception from any one of them aborts construction. Each
    // successful call yields a fresh CouponHistoryViewModel.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getCouponHistoryUseCaseProvider.get(), couponHistoryViewMapperProvider.get(), analyticsManagerProvider.get(), defaultManagerProvider.get());
  }

  public static CouponHistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponHistoryUseCase> getCouponHistoryUseCaseProvider,
      Provider<CouponHistoryViewMapper> couponHistoryViewMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    return new CouponHistoryViewModel_Factory(applicationProvider, savedStateHandleProvider, getCouponHistoryUseCaseProvider, couponHistoryViewMapperProvider, analyticsManagerProvider, defaultManagerProvider);
  }

  public static CouponHistoryViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, GetCouponHistoryUseCase getCouponHistoryUseCase,
      CouponHistoryViewMapper couponHistoryViewMapper, AnalyticsManager analyticsManager,
      YLDefaultManager defaultManager) {
    // The argument order is tied to the CouponHistoryViewModel constructor, so changing that
    // signature requires editing this call, get() and the fields together.
    return new CouponHistoryViewModel(application, savedStateHandle, getCouponHistoryUseCase, couponHistoryViewMapper, analyticsManager, defaultManager);
  }
}
