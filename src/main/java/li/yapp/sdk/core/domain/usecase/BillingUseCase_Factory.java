/*
 * Creates a new BillingUseCase on each get(), around a BillingClientMapper taken from
 * mapperProvider.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.support.BillingClientMapper;

public final class BillingUseCase_Factory implements Factory<BillingUseCase> {
  public final Provider<BillingClientMapper> mapperProvider;

  public BillingUseCase_Factory(Provider<BillingClientMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BillingUseCase get() {
    // The mapper is resolved at call time, not at construction, so the factory can exist before
    // the mapper's own dependencies are ready.
    return newInstance(mapperProvider.get());
  }

  public static BillingUseCase_Factory create(Provider<BillingClientMapper> mapperProvider) {
    return new BillingUseCase_Factory(mapperProvider);
  }

  public static BillingUseCase newInstance(BillingClientMapper mapper) {
    return new BillingUseCase(mapper);
  }
}
