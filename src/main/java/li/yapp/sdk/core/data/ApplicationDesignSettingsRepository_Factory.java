package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an ApplicationDesignSettingsRepository from a layout data source, layout mapper and a v_2
 * value, resolved afresh on every get.
 */
public final class ApplicationDesignSettingsRepository_Factory implements Factory<ApplicationDesignSettingsRepository> {
  public final Provider<LayoutRemoteDataSource> remoteDataSourceProvider;

  public final Provider<LayoutJsonMapper> mapperProvider;

  public final Provider<CoroutineScope> settingsProvider;

  public ApplicationDesignSettingsRepository_Factory(
      Provider<LayoutRemoteDataSource> remoteDataSourceProvider,
      Provider<LayoutJsonMapper> mapperProvider, Provider<CoroutineScope> settingsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ApplicationDesignSettingsRepository get() {
    // The three providers are read in constructor order; reordering them would hand the wrong type
    // to the repository.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get(), settingsProvider.get());
  }

  public static ApplicationDesignSettingsRepository_Factory create(
      Provider<LayoutRemoteDataSource> remoteDataSourceProvider,
      Provider<LayoutJsonMapper> mapperProvider, Provider<CoroutineScope> settingsProvider) {
    return new ApplicationDesignSettingsRepository_Factory(remoteDataSourceProvider, mapperProvider, settingsProvider);
  }

  /**
   * The parameter named settingsProvider is a v_2 instance, not a Provider; it is passed straight
   * to the repository constructor.
   */
  public static ApplicationDesignSettingsRepository newInstance(
      LayoutRemoteDataSource remoteDataSource, LayoutJsonMapper mapper,
      CoroutineScope settingsProvider) {
    return new ApplicationDesignSettingsRepository(remoteDataSource, mapper, settingsProvider);
  }
}
