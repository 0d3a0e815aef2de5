/*
 * Dagger factory for ActivationRemoteDataSource: create() stores three providers, and each get()
 * builds a new data source from them, resolving the scope and dispatcher providers at that moment.
 */
package li.yapp.sdk.core.data.api;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ActivationRemoteDataSource_Factory implements Factory {
  public final Provider apiProvider;

  /**
   * Resolved and cast to CoroutineScope in get(), so it must supply one.
   */
  public final Provider requestProvider;

  /**
   * Resolved and cast to CoroutineDispatcher in get(), so it must supply one.
   */
  public final Provider mapperProvider;

  public ActivationRemoteDataSource_Factory(Provider apiProvider,
      Provider requestProvider, Provider mapperProvider) {
    this.apiProvider = apiProvider;
    this.requestProvider = requestProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ActivationRemoteDataSource get() {
    // Fails fast on a null provider before it is wrapped for lazy access
    apiProvider.getClass();
    // The API provider goes in unresolved, so the data source calls it itself; a wrong type from
    // either of the other two providers fails here with ClassCastException.
    return newInstance(apiProvider, (CoroutineScope) requestProvider.get(), (CoroutineDispatcher) mapperProvider.get());
  }

  public static ActivationRemoteDataSource_Factory create(Provider apiProvider,
      Provider requestProvider, Provider mapperProvider) {
    return new ActivationRemoteDataSource_Factory(apiProvider, requestProvider, mapperProvider);
  }

  public static ActivationRemoteDataSource newInstance(Provider apiService,
      CoroutineScope requestScope, CoroutineDispatcher defaultDispatcher) {
    return new ActivationRemoteDataSource(apiService, requestScope, defaultDispatcher);
  }
}
