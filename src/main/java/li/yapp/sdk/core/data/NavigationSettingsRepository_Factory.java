package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a NavigationSettingsRepository from a layout data source, layout mapper and a coroutine scope,
 * each resolved on every get.
 */
public final class NavigationSettingsRepository_Factory implements Factory<NavigationSettingsRepository> {
  public final Provider<LayoutRemoteDataSource> remoteDataSourceProvider;

  public final Provider<LayoutJsonMapper> mapperProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public NavigationSettingsRepository_Factory(
      Provider<LayoutRemoteDataSource> remoteDataSourceProvider,
      Provider<LayoutJsonMapper> mapperProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NavigationSettingsRepository get() {
    // Providers are read in constructor order, so swapping fields here would pass mismatched
    // types.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get(), coroutineScopeProvider.get());
  }

  public static NavigationSettingsRepository_Factory create(
      Provider<LayoutRemoteDataSource> remoteDataSourceProvider,
      Provider<LayoutJsonMapper> mapperProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new NavigationSettingsRepository_Factory(remoteDataSourceProvider, mapperProvider, coroutineScopeProvider);
  }

  /**
   * The coroutine scope is a plain instance rather than a Provider and goes
   * straight to the constructor.
   */
  public static NavigationSettingsRepository newInstance(LayoutRemoteDataSource remoteDataSource,
      LayoutJsonMapper mapper, CoroutineScope coroutineScope) {
    return new NavigationSettingsRepository(remoteDataSource, mapper, coroutineScope);
  }
}
