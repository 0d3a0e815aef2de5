/*
 * Dagger factory for LayoutRemoteDataSource: it keeps three providers from create(), and every
 * get() returns a new data source built with the current scope and dispatcher.
 */
package li.yapp.sdk.core.data.api;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutRemoteDataSource_Factory implements Factory {
  public final Provider apiProvider;

  /**
   * Its get() result is cast to CoroutineScope, so it must yield one.
   */
  public final Provider requestProvider;

  /**
   * Its get() result is cast to CoroutineDispatcher, so it must yield one.
   */
  public final Provider mapperProvider;

  public LayoutRemoteDataSource_Factory(Provider apiProvider,
      Provider requestProvider, Provider mapperProvider) {
    this.apiProvider = apiProvider;
    this.requestProvider = requestProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LayoutRemoteDataSource get() {
    // Fails fast on a null provider before it is wrapped for lazy access
    apiProvider.getClass();
    // Only the scope and dispatcher are resolved here; the API provider itself is handed on, and a
    // wrong type from the other two throws ClassCastException.
    return newInstance(apiProvider, (CoroutineScope) requestProvider.get(), (CoroutineDispatcher) mapperProvider.get());
  }

  public static LayoutRemoteDataSource_Factory create(Provider apiProvider,
      Provider requestProvider, Provider mapperProvider) {
    return new LayoutRemoteDataSource_Factory(apiProvider, requestProvider, mapperProvider);
  }

  public static LayoutRemoteDataSource newInstance(Provider apiService,
      CoroutineScope requestScope, CoroutineDispatcher defaultDispatcher) {
    return new LayoutRemoteDataSource(apiService, requestScope, defaultDispatcher);
  }
}
