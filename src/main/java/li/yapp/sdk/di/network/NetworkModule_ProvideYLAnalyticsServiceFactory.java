/*
 * Builds a YLAnalyticsService from two inputs, a Context and a RetrofitBuilder, through
 * NetworkModule.provideYLAnalyticsService. get() resolves both providers and hands them to the
 * static helper. That helper calls the module and rejects a null service with a
 * NullPointerException. Callers that already hold both objects can call the static method and skip
 * the providers entirely.
 */
package li.yapp.sdk.di.network;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.RetrofitBuilder;
import li.yapp.sdk.core.data.api.service.YLAnalyticsService;

public final class NetworkModule_ProvideYLAnalyticsServiceFactory implements Factory<YLAnalyticsService> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public NetworkModule_ProvideYLAnalyticsServiceFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public YLAnalyticsService get() {
    // Java evaluates arguments left to right, so contextProvider is queried before
    // retrofitBuilderProvider; if the first throws, the RetrofitBuilder is never requested.
    return provideYLAnalyticsService(module, contextProvider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideYLAnalyticsServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideYLAnalyticsServiceFactory(module, contextProvider, retrofitBuilderProvider);
  }

  public static YLAnalyticsService provideYLAnalyticsService(NetworkModule instance, Context context,
      RetrofitBuilder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideYLAnalyticsService(context, retrofitBuilder));
  }
}
