/*
 * Builds ActivationManager instances for Dagger from six providers captured at construction. Five
 * of them are resolved on every get() call, while the callback provider is handed over wrapped in
 * a Lazy, so it is resolved only when ActivationManager first asks for it. create() is the static
 * entry point that wires in the providers, and newInstance() is the plain constructor call that
 * get() uses and that callers can use without providers.
 */
package li.yapp.sdk.core.presentation;

import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.ActivationRepository;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;

public final class ActivationManager_Factory implements Factory<ActivationManager> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<ActivationRepository> activationRepositoryProvider;

  public final Provider<AppLaunchInfoRepository> appLaunchInfoRepositoryProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  /**
   * Typed with a wildcard; its value reaches ActivationManager only through DoubleCheck.lazy in
   * get(), never through a direct get() on this provider.
   */
  public final Provider<?> callbackProvider;

  public final Provider<BillingManager> billingManagerProvider;

  public ActivationManager_Factory(Provider<BaseApplication> applicationProvider,
      Provider<ActivationRepository> activationRepositoryProvider,
      Provider<AppLaunchInfoRepository> appLaunchInfoRepositoryProvider,
      Provider<YLDefaultManager> defaultManagerProvider,
      Provider<?> callbackProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.activationRepositoryProvider = activationRepositoryProvider;
    this.appLaunchInfoRepositoryProvider = appLaunchInfoRepositoryProvider;
    this.defaultManagerProvider = defaultManagerProvider;
    this.callbackProvider = callbackProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Each call creates a new ActivationManager and caches nothing here. Arguments follow the
   * constructor's order, so reordering them would put a dependency into the wrong parameter.
   */
  @Override
  public ActivationManager get() {
    // The callback provider is wrapped so that it is resolved lazily
    return newInstance(applicationProvider.get(), activationRepositoryProvider.get(), appLaunchInfoRepositoryProvider.get(), defaultManagerProvider.get(), DoubleCheck.lazy(callbackProvider), billingManagerProvider.get());
  }

  public static ActivationManager_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<ActivationRepository> activationRepositoryProvider,
      Provider<AppLaunchInfoRepository> appLaunchInfoRepositoryProvider,
      Provider<YLDefaultManager> defaultManagerProvider,
      Provider<?> callbackProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new ActivationManager_Factory(applicationProvider, activationRepositoryProvider, appLaunchInfoRepositoryProvider, defaultManagerProvider, callbackProvider, billingManagerProvider);
  }

  /**
   * The callback arrives as a Lazy; DoubleCheck.lazy in get() memoizes the first resolution, so
   * repeated Lazy.get() calls on that wrapper return the same object.
   */
  public static ActivationManager newInstance(BaseApplication application,
      ActivationRepository activationRepository, AppLaunchInfoRepository appLaunchInfoRepository,
      YLDefaultManager defaultManager, Lazy callback,
      BillingManager billingManager) {
    return new ActivationManager(application, activationRepository, appLaunchInfoRepository, defaultManager, callback, billingManager);
  }
}
