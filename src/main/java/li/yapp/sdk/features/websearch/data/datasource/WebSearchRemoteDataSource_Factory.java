/*
 * Builds a WebSearchRemoteDataSource from a YLService and a WebSearchInfoMapper. get() resolves
 * both providers, service first and then mapper, and hands them to newInstance. create only stores
 * the providers, so neither dependency is resolved until get() runs.
 */
package li.yapp.sdk.features.websearch.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.features.websearch.data.api.mapper.WebSearchInfoMapper;

public final class WebSearchRemoteDataSource_Factory implements Factory {
  public final Provider serviceProvider;

  public final Provider mapperProvider;

  public WebSearchRemoteDataSource_Factory(Provider serviceProvider,
      Provider mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WebSearchRemoteDataSource get() {
    return newInstance((YLService) serviceProvider.get(), (WebSearchInfoMapper) mapperProvider.get());
  }

  public static WebSearchRemoteDataSource_Factory create(Provider serviceProvider,
      Provider mapperProvider) {
    return new WebSearchRemoteDataSource_Factory(serviceProvider, mapperProvider);
  }

  /**
   * The argument order matches the WebSearchRemoteDataSource constructor: service first, then
   * mapper.
   */
  public static WebSearchRemoteDataSource newInstance(YLService service, WebSearchInfoMapper mapper) {
    return new WebSearchRemoteDataSource(service, mapper);
  }
}
