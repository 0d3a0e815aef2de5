/*
 * Builds CountdownUseCase objects, passing the CoroutineContext held by defaultDispatcherProvider
 * as the use case's only constructor argument.
 */
package li.yapp.sdk.features.coupon.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.coroutines.CoroutineContext;

public final class CountdownUseCase_Factory implements Factory<CountdownUseCase> {
  public final Provider<CoroutineContext> defaultDispatcherProvider;

  public CountdownUseCase_Factory(Provider<CoroutineContext> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CountdownUseCase get() {
    // The dispatcher is looked up on every get(), and each call constructs a new use case around
    // it.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static CountdownUseCase_Factory create(Provider<CoroutineContext> defaultDispatcherProvider) {
    return new CountdownUseCase_Factory(defaultDispatcherProvider);
  }

  public static CountdownUseCase newInstance(CoroutineContext defaultDispatcher) {
    return new CountdownUseCase(defaultDispatcher);
  }
}
