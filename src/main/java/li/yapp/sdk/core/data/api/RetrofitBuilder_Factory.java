/*
 * Dagger factory for RetrofitBuilder: create() stores providers for a Gson, an OkHttpClient and a
 * WovnSupport, and each get() resolves all three and builds a fresh RetrofitBuilder.
 */
package li.yapp.sdk.core.data.api;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

import dagger.internal.Factory;

import li.yapp.sdk.support.WovnSupport;

public final class RetrofitBuilder_Factory implements Factory {
  public final Provider gsonProvider;

  public final Provider clientProvider;

  public final Provider wovnSupportProvider;

  public RetrofitBuilder_Factory(Provider gsonProvider, Provider clientProvider,
      Provider wovnSupportProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.wovnSupportProvider = wovnSupportProvider;
  }

  @Override
  public RetrofitBuilder get() {
    // All three providers are called on every get(), in argument order; a provider yielding the
    // wrong type fails on its cast with ClassCastException.
    return newInstance((Gson) gsonProvider.get(), (OkHttpClient) clientProvider.get(), (WovnSupport) wovnSupportProvider.get());
  }

  public static RetrofitBuilder_Factory create(Provider gsonProvider,
      Provider clientProvider, Provider wovnSupportProvider) {
    return new RetrofitBuilder_Factory(gsonProvider, clientProvider, wovnSupportProvider);
  }

  /**
   * Lets callers that already hold the three objects skip the providers.
   */
  public static RetrofitBuilder newInstance(Gson gson, OkHttpClient client, WovnSupport support) {
    return new RetrofitBuilder(gson, client, support);
  }
}
