/*
 * Builds YLRedirectRemoteDataSource objects for the dependency graph from a provider of
 * RedirectApiService. Each get() asks the provider for a service and passes it to newInstance,
 * which always calls the constructor, so every get() call returns a new data source.
 */
package li.yapp.sdk.features.redirect.data;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.RedirectApiService;

import javax.inject.Provider;

public final class YLRedirectRemoteDataSource_Factory implements Factory<YLRedirectRemoteDataSource> {
  public final Provider<RedirectApiService> serviceProvider;

  public YLRedirectRemoteDataSource_Factory(Provider<RedirectApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLRedirectRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLRedirectRemoteDataSource_Factory create(
      Provider<RedirectApiService> serviceProvider) {
    return new YLRedirectRemoteDataSource_Factory(serviceProvider);
  }

  public static YLRedirectRemoteDataSource newInstance(RedirectApiService service) {
    return new YLRedirectRemoteDataSource(service);
  }
}
