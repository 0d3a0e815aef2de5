/*
 * Yields a YLService by passing a RetrofitBuilder, resolved at call time, to
 * NetworkModule.service. It follows the same layout as the redirect service factory: a constructor
 * and create that only store arguments, a get() that resolves the provider, and a static service()
 * that calls the module.
 */
package li.yapp.sdk.di.network;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.RetrofitBuilder;
import li.yapp.sdk.core.data.api.service.YLService;

public final class NetworkModule_ServiceFactory implements Factory<YLService> {
  public final NetworkModule module;

  public final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public NetworkModule_ServiceFactory(NetworkModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public YLService get() {
    return service(module, retrofitBuilderProvider.get());
  }

  public static NetworkModule_ServiceFactory create(NetworkModule module,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new NetworkModule_ServiceFactory(module, retrofitBuilderProvider);
  }

  public static YLService service(NetworkModule instance, RetrofitBuilder retrofitBuilder) {
    // Rejects a null YLService with a NullPointerException, so every successful call returns a
    // usable service.
    return Preconditions.checkNotNullFromProvides(instance.service(retrofitBuilder));
  }
}
