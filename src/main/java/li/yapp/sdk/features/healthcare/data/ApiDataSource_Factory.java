/*
 * Supplies ApiDataSource objects for Dagger. get() takes a YLService from serviceProvider at call
 * time and passes it to newInstance, so every get() builds a new ApiDataSource unless the caller
 * caches the result.
 */
package li.yapp.sdk.features.healthcare.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class ApiDataSource_Factory implements Factory<ApiDataSource> {
  public final Provider<YLService> serviceProvider;

  public ApiDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static ApiDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new ApiDataSource_Factory(serviceProvider);
  }

  public static ApiDataSource newInstance(YLService service) {
    return new ApiDataSource(service);
  }
}
