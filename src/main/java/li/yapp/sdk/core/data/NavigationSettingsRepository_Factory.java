package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a NavigationSettingsRepository from a layout data source, layout mapper and a v_2 value,
 * each resolved on every get.
 */
public final class NavigationSettingsRepository_Factory implements Factory<NavigationSettingsRepository> {
  public final Provider<LayoutRemoteDataSource> remoteDataSourceProvider;

  public final Provider<LayoutJsonMapper> mapperProvider;

  public final Provider<CoroutineScope> settingsProvider;

  public NavigationSettingsRepository_Factory(
      Provider<LayoutRemoteDataSource> remoteDataSourceProvider,
      Provider<LayoutJsonMapper> mapperProvider, Provider<CoroutineScope> settingsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NavigationSettingsRepository get() {
    // Providers are read in constructor order, so swapping fields here would pass mismatched
    // types.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get(), settingsProvider.get());
  }

  public static NavigationSettingsRepository_Factory create(
      Provider<LayoutRemoteDataSource> remoteDataSourceProvider,
      Provider<LayoutJsonMapper> mapperProvider, Provider<CoroutineScope> settingsProvider) {
    return new NavigationSettingsRepository_Factory(remoteDataSourceProvider, mapperProvider, settingsProvider);
  }

  /**
   * The parameter named settingsProvider holds a v_2 instance rather than a Provider and goes
   * straight to the constructor.
   */
  public static NavigationSettingsRepository newInstance(LayoutRemoteDataSource remoteDataSource,
      LayoutJsonMapper mapper, CoroutineScope settingsProvider) {
    return new NavigationSettingsRepository(remoteDataSource, mapper, settingsProvider);
  }
}
