/*
 * Yields a RedirectApiService by taking a RetrofitBuilder from its provider and passing it to
 * NetworkModule.redirectApiService. The factory stores only the module and that provider, so every
 * get() builds the request again through the module. The static redirectApiService is the single
 * path both get() and direct callers use.
 */
package li.yapp.sdk.di.network;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.RetrofitBuilder;
import li.yapp.sdk.core.data.api.service.RedirectApiService;

public final class NetworkModule_RedirectApiServiceFactory implements Factory<RedirectApiService> {
  public final NetworkModule module;

  public final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public NetworkModule_RedirectApiServiceFactory(NetworkModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public RedirectApiService get() {
    return redirectApiService(module, retrofitBuilderProvider.get());
  }

  public static NetworkModule_RedirectApiServiceFactory create(NetworkModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new NetworkModule_RedirectApiServiceFactory(module, retrofitBuilderProvider);
  }

  public static RedirectApiService redirectApiService(NetworkModule instance,
      RetrofitBuilder retrofitBuilder) {
    // A null service from the module raises a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.redirectApiService(retrofitBuilder));
  }
}
