package li.yapp.sdk.core.data.api;

import Dc.l_2;

import Ga.a_2;

import la.c_2;

import uc.r_2;
import uc.v_2;

public final class LayoutRemoteDataSource_Factory implements c_2 {
  public final a_2 apiProvider;

  public final a_2 requestProvider;

  public final a_2 mapperProvider;

  public LayoutRemoteDataSource_Factory(a_2 apiProvider,
      a_2 requestProvider, a_2 mapperProvider) {
    this.apiProvider = apiProvider;
    this.requestProvider = requestProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LayoutRemoteDataSource get() {
    // Fails fast on a null provider before it is wrapped for lazy access
    apiProvider.getClass();
    // Only the api service is wrapped for lazy resolution; the other two providers are resolved
    // eagerly each time get runs.
    return newInstance(la.a_2.a(new l_2(apiProvider, 2)), (v_2) requestProvider.get(), (r_2) mapperProvider.get());
  }

  public static LayoutRemoteDataSource_Factory create(a_2 apiProvider,
      a_2 requestProvider, a_2 mapperProvider) {
    return new LayoutRemoteDataSource_Factory(apiProvider, requestProvider, mapperProvider);
  }

  public static LayoutRemoteDataSource newInstance(ba.a_2 apiService,
      v_2 requestScope, r_2 defaultDispatcher) {
    // A new data source is built on every call.
    return new LayoutRemoteDataSource(apiService, requestScope, defaultDispatcher);
  }
}
