/*
 * Dagger factory that assembles a BillingManager from five providers: a billing use case, an
 * AppLaunchInfoRepository, a CoroutineScope and two CoroutineContexts. get() resolves all five on
 * each call and hands them to newInstance() in a fixed order. That order is the only thing that
 * decides which provider fills which constructor role, so the field names do not describe the
 * roles.
 */
package li.yapp.sdk.core.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class BillingManager_Factory implements Factory<BillingManager> {
  public final Provider<BillingUseCase> billingUseCaseProvider;

  /**
   * Typed as AppLaunchInfoRepository; its value becomes newInstance()'s billingRepository
   * parameter.
   */
  public final Provider<AppLaunchInfoRepository> billingRepositoryProvider;

  /**
   * Despite its name, it supplies the CoroutineScope that newInstance() receives as
   * applicationScope.
   */
  public final Provider<CoroutineScope> settingsProvider;

  /**
   * Its context is passed as the defaultDispatcher argument.
   */
  public final Provider<CoroutineContext> firstHelperProvider;

  /**
   * Its context is passed as the mainDispatcher argument. Both helpers have the CoroutineContext
   * type, so swapping them in get() would still compile but give each role the other's context.
   */
  public final Provider<CoroutineContext> secondHelperProvider;

  public BillingManager_Factory(Provider<BillingUseCase> billingUseCaseProvider,
      Provider<AppLaunchInfoRepository> billingRepositoryProvider,
      Provider<CoroutineScope> settingsProvider,
      Provider<CoroutineContext> firstHelperProvider,
      Provider<CoroutineContext> secondHelperProvider) {
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.firstHelperProvider = firstHelperProvider;
    this.secondHelperProvider = secondHelperProvider;
  }

  @Override
  public BillingManager get() {
    return newInstance(billingUseCaseProvider.get(), billingRepositoryProvider.get(), settingsProvider.get(), firstHelperProvider.get(), secondHelperProvider.get());
  }

  public static BillingManager_Factory create(Provider<BillingUseCase> billingUseCaseProvider,
      Provider<AppLaunchInfoRepository> billingRepositoryProvider,
      Provider<CoroutineScope> settingsProvider,
      Provider<CoroutineContext> firstHelperProvider,
      Provider<CoroutineContext> secondHelperProvider) {
    return new BillingManager_Factory(billingUseCaseProvider, billingRepositoryProvider, settingsProvider, firstHelperProvider, secondHelperProvider);
  }

  public static BillingManager newInstance(BillingUseCase billingUseCase,
      AppLaunchInfoRepository billingRepository, CoroutineScope applicationScope,
      CoroutineContext defaultDispatcher, CoroutineContext mainDispatcher) {
    return new BillingManager(billingUseCase, billingRepository, applicationScope, defaultDispatcher, mainDispatcher);
  }
}
