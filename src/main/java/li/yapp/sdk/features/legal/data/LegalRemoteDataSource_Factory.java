/*
 * Supplies LegalRemoteDataSource instances to Dagger. The factory keeps a YLService provider, and
 * each get fetches a service from it and passes it to the data source's constructor through
 * newInstance, so every call returns a new data source.
 */
package li.yapp.sdk.features.legal.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class LegalRemoteDataSource_Factory implements Factory<LegalRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public LegalRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LegalRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static LegalRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new LegalRemoteDataSource_Factory(serviceProvider);
  }

  public static LegalRemoteDataSource newInstance(YLService service) {
    return new LegalRemoteDataSource(service);
  }
}
