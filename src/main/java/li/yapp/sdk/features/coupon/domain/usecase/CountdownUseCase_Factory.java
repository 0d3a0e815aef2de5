package li.yapp.sdk.features.coupon.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.coroutines.CoroutineContext;

/**
 * Factory that passes a single CoroutineContext into the use case.
 */
public final class CountdownUseCase_Factory implements Factory<CountdownUseCase> {
  public final Provider<CoroutineContext> dependencyProvider;

  public CountdownUseCase_Factory(Provider<CoroutineContext> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CountdownUseCase get() {
    // The context is resolved on every get(), so each use case gets the provider's current value.
    return newInstance(dependencyProvider.get());
  }

  public static CountdownUseCase_Factory create(Provider<CoroutineContext> dependencyProvider) {
    return new CountdownUseCase_Factory(dependencyProvider);
  }

  public static CountdownUseCase newInstance(CoroutineContext dependency) {
    return new CountdownUseCase(dependency);
  }
}
