/*
 * Dagger factory that builds a FeatureScreenFactory from a Context and a Gson instance supplied by
 * injected providers. Every get() call reads both providers again and constructs a new instance;
 * newInstance skips the providers for direct construction.
 */
package li.yapp.sdk.routing;

import javax.inject.Provider;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureScreenFactory_Factory implements Factory<FeatureScreenFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public FeatureScreenFactory_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeatureScreenFactory get() {
    // Providers are read in constructor-argument order: context first, then gson.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static FeatureScreenFactory_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new FeatureScreenFactory_Factory(contextProvider, gsonProvider);
  }

  public static FeatureScreenFactory newInstance(Context context, Gson gson) {
    return new FeatureScreenFactory(context, gson);
  }
}
