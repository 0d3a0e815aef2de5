package li.yapp.sdk.core.data.api;

import Dc.l_2;

import Ga.a_2;

import la.c_2;

import uc.r_2;
import uc.v_2;

public final class ActivationRemoteDataSource_Factory implements c_2 {
  public final a_2 apiProvider;

  public final a_2 requestProvider;

  public final a_2 mapperProvider;

  public ActivationRemoteDataSource_Factory(a_2 apiProvider,
      a_2 requestProvider, a_2 mapperProvider) {
    this.apiProvider = apiProvider;
    this.requestProvider = requestProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ActivationRemoteDataSource get() {
    // Fails fast on a null provider before it is wrapped for lazy access
    apiProvider.getClass();
    // The api provider is wrapped so the service is resolved on first use, while request scope and
    // dispatcher are resolved now on every call.
    return newInstance(la.a_2.a(new l_2(apiProvider, 2)), (v_2) requestProvider.get(), (r_2) mapperProvider.get());
  }

  public static ActivationRemoteDataSource_Factory create(a_2 apiProvider,
      a_2 requestProvider, a_2 mapperProvider) {
    return new ActivationRemoteDataSource_Factory(apiProvider, requestProvider, mapperProvider);
  }

  public static ActivationRemoteDataSource newInstance(ba.a_2 apiService,
      v_2 requestScope, r_2 defaultDispatcher) {
    // Each call builds a new data source; nothing here caches it.
    return new ActivationRemoteDataSource(apiService, requestScope, defaultDispatcher);
  }
}
