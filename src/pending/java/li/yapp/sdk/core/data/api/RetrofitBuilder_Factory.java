package li.yapp.sdk.core.data.api;

import Ga.a_2;

import Kg.F_2;

import com.google.gson.i_2;

import la.c_2;

import li.yapp.sdk.support.WovnSupport;

public final class RetrofitBuilder_Factory implements c_2 {
  public final a_2 gsonProvider;

  public final a_2 clientProvider;

  public final a_2 wovnSupportProvider;

  public RetrofitBuilder_Factory(a_2 gsonProvider, a_2 clientProvider,
      a_2 wovnSupportProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.wovnSupportProvider = wovnSupportProvider;
  }

  @Override
  public RetrofitBuilder get() {
    // All three dependencies are resolved eagerly in this order, and each call yields a new
    // builder.
    return newInstance((i_2) gsonProvider.get(), (F_2) clientProvider.get(), (WovnSupport) wovnSupportProvider.get());
  }

  public static RetrofitBuilder_Factory create(a_2 gsonProvider,
      a_2 clientProvider, a_2 wovnSupportProvider) {
    return new RetrofitBuilder_Factory(gsonProvider, clientProvider, wovnSupportProvider);
  }

  /**
   * Arguments go to the constructor unchanged in the same order as the providers.
   */
  public static RetrofitBuilder newInstance(i_2 gson, F_2 client, WovnSupport support) {
    return new RetrofitBuilder(gson, client, support);
  }
}
