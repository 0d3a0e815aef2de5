/*
 * Dagger factory that assembles an ApplicationDesignSettingsRepository from three providers.
 * create only wraps the providers in a new factory and fetches nothing. get fetches one value from
 * each provider and passes them to newInstance, which callers can also use on its own when the
 * instances are already at hand.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an ApplicationDesignSettingsRepository from a layout data source, layout mapper and a coroutine
 * scope, resolved afresh on every get.
 */
public final class ApplicationDesignSettingsRepository_Factory implements Factory<ApplicationDesignSettingsRepository> {
  public final Provider<LayoutRemoteDataSource> remoteDataSourceProvider;

  public final Provider<LayoutJsonMapper> mapperProvider;

  /**
   * Each get takes whatever scope this provider yields at that moment, and the factory keeps no
   * scope of its own.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public ApplicationDesignSettingsRepository_Factory(
      Provider<LayoutRemoteDataSource> remoteDataSourceProvider,
      Provider<LayoutJsonMapper> mapperProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ApplicationDesignSettingsRepository get() {
    // Providers are called in argument order: data source, mapper, then scope. An exception from
    // one stops the rest, and no repository is built.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get(), coroutineScopeProvider.get());
  }

  public static ApplicationDesignSettingsRepository_Factory create(
      Provider<LayoutRemoteDataSource> remoteDataSourceProvider,
      Provider<LayoutJsonMapper> mapperProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new ApplicationDesignSettingsRepository_Factory(remoteDataSourceProvider, mapperProvider, coroutineScopeProvider);
  }

  /**
   * The coroutine scope is a plain instance, not a Provider; it is passed straight
   * to the repository constructor.
   */
  public static ApplicationDesignSettingsRepository newInstance(
      LayoutRemoteDataSource remoteDataSource, LayoutJsonMapper mapper,
      CoroutineScope coroutineScope) {
    return new ApplicationDesignSettingsRepository(remoteDataSource, mapper, coroutineScope);
  }
}
