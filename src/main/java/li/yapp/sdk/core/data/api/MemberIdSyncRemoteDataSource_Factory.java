/*
 * Dagger factory for MemberIdSyncRemoteDataSource: create() keeps one provider, and every get()
 * resolves a YLService from it and returns a new data source built around it.
 */
package li.yapp.sdk.core.data.api;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class MemberIdSyncRemoteDataSource_Factory implements Factory {
  public final Provider serviceProvider;

  public MemberIdSyncRemoteDataSource_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MemberIdSyncRemoteDataSource get() {
    // No caching here; a second get() builds a second data source.
    return newInstance((YLService) serviceProvider.get());
  }

  public static MemberIdSyncRemoteDataSource_Factory create(Provider serviceProvider) {
    return new MemberIdSyncRemoteDataSource_Factory(serviceProvider);
  }

  public static MemberIdSyncRemoteDataSource newInstance(YLService service) {
    return new MemberIdSyncRemoteDataSource(service);
  }
}
