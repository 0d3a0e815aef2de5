package li.yapp.sdk.core.data.api;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.core.data.api.service.YLService;

/**
 * Resolves the service from its provider on every get, so scoping is decided by the provider, not
 * here.
 */
public final class MemberIdSyncRemoteDataSource_Factory implements c_2 {
  public final a_2 serviceProvider;

  public MemberIdSyncRemoteDataSource_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MemberIdSyncRemoteDataSource get() {
    // The cast fails at runtime if the provider yields something other than a YLService.
    return newInstance((YLService) serviceProvider.get());
  }

  public static MemberIdSyncRemoteDataSource_Factory create(a_2 serviceProvider) {
    return new MemberIdSyncRemoteDataSource_Factory(serviceProvider);
  }

  public static MemberIdSyncRemoteDataSource newInstance(YLService service) {
    return new MemberIdSyncRemoteDataSource(service);
  }
}
