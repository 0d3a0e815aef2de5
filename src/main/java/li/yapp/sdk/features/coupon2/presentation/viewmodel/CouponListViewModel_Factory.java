/*
 * Builds CouponListViewModel instances from seven stored providers. Each get() resolves every
 * provider once and passes the results through newInstance into the view model constructor. create
 * only wraps the providers, so nothing is fetched until get() is called. newInstance lets callers
 * that already hold the dependencies construct the view model without providers. Like the detail
 * factory, it also takes a UseCouponUseCase provider.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponListUseCase;
import li.yapp.sdk.features.coupon2.domain.usecase.UseCouponUseCase;
import li.yapp.sdk.features.coupon2.presentation.CouponListViewMapper;

public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  /**
   * Fields hold providers, not resolved values, so each get() re-queries them; whether the
   * returned objects are shared depends on how each provider is bound.
   */
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetCouponListUseCase> getCouponListUseCaseProvider;

  public final Provider<UseCouponUseCase> useCouponUseCaseProvider;

  public final Provider<CouponListViewMapper> couponListViewMapperProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  public CouponListViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponListUseCase> getCouponListUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider,
      Provider<CouponListViewMapper> couponListViewMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    // The constructor stores the providers only and triggers no dependency lookups.
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCouponListUseCaseProvider = getCouponListUseCaseProvider;
    this.useCouponUseCaseProvider = useCouponUseCaseProvider;
    this.couponListViewMapperProvider = couponListViewMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public CouponListViewModel get() {
    // Providers are queried in argument order, from applicationProvider to defaultManagerProvider.
    // A throwing provider stops the remaining calls, and no view model is created. Every
    // successful call constructs a new CouponListViewModel.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getCouponListUseCaseProvider.get(), useCouponUseCaseProvider.get(), couponListViewMapperProvider.get(), analyticsManagerProvider.get(), defaultManagerProvider.get());
  }

  public static CouponListViewModel_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponListUseCase> getCouponListUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider,
      Provider<CouponListViewMapper> couponListViewMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    return new CouponListViewModel_Factory(applicationProvider, savedStateHandleProvider, getCouponListUseCaseProvider, useCouponUseCaseProvider, couponListViewMapperProvider, analyticsManagerProvider, defaultManagerProvider);
  }

  public static CouponListViewModel newInstance(BaseApplication application,
      SavedStateHandle savedStateHandle, GetCouponListUseCase getCouponListUseCase,
      UseCouponUseCase useCouponUseCase, CouponListViewMapper couponListViewMapper,
      AnalyticsManager analyticsManager, YLDefaultManager defaultManager) {
    // The parameter order mirrors the CouponListViewModel constructor, so a change there must be
    // carried into this call, get() and the provider fields.
    return new CouponListViewModel(application, savedStateHandle, getCouponListUseCase, useCouponUseCase, couponListViewMapper, analyticsManager, defaultManager);
  }
}
