/*
 * Builds YLAuthRepository from three providers: the remote data source, the JSON mapper and the
 * YLService. get() resolves all three in that order and forwards them to newInstance, which calls
 * the constructor in the same order; create() only wraps the providers for later use.
 */
package li.yapp.sdk.features.auth.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;

public final class YLAuthRepository_Factory implements Factory<YLAuthRepository> {
  public final Provider<YLAuthRemoteDataSource> sourceProvider;

  public final Provider<AuthJSONMapper> mapperProvider;

  public final Provider<YLService> serviceProvider;

  public YLAuthRepository_Factory(Provider<YLAuthRemoteDataSource> sourceProvider,
      Provider<AuthJSONMapper> mapperProvider, Provider<YLService> serviceProvider) {
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLAuthRepository get() {
    // Each call resolves every provider anew, so whether the repository shares its data source,
    // mapper or service with other objects depends on how those providers are scoped, not on this
    // factory.
    return newInstance(sourceProvider.get(), mapperProvider.get(), serviceProvider.get());
  }

  public static YLAuthRepository_Factory create(Provider<YLAuthRemoteDataSource> sourceProvider,
      Provider<AuthJSONMapper> mapperProvider, Provider<YLService> serviceProvider) {
    return new YLAuthRepository_Factory(sourceProvider, mapperProvider, serviceProvider);
  }

  public static YLAuthRepository newInstance(YLAuthRemoteDataSource source, AuthJSONMapper mapper,
      YLService service) {
    return new YLAuthRepository(source, mapper, service);
  }
}
