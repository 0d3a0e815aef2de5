/*
 * Adapts HealthCareModule's provideHealthCareDataSource method to Dagger's Factory interface.
 * get() resolves a Context and a CoroutineScope from their providers at call time. It hands them,
 * with the stored module, to the static provideHealthCareDataSource, which calls the module and
 * rejects a null result. The static create and provide methods let callers build the factory, or
 * obtain a source, without holding a factory instance.
 */
package li.yapp.sdk.features.healthcare.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class HealthCareModule_ProvideHealthCareDataSourceFactory implements Factory<HealthCareDataSource> {
  public final HealthCareModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> clientProvider;

  public HealthCareModule_ProvideHealthCareDataSourceFactory(HealthCareModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public HealthCareDataSource get() {
    // Both providers are read on every call, so each source gets whatever context and scope they
    // return at that moment.
    return provideHealthCareDataSource(module, contextProvider.get(), clientProvider.get());
  }

  public static HealthCareModule_ProvideHealthCareDataSourceFactory create(HealthCareModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> clientProvider) {
    return new HealthCareModule_ProvideHealthCareDataSourceFactory(module, contextProvider, clientProvider);
  }

  public static HealthCareDataSource provideHealthCareDataSource(HealthCareModule instance,
      Context context, CoroutineScope client) {
    HealthCareDataSource source = instance.provideHealthCareDataSource(context, client);
    // Throws if the module returned null, so a null source never reaches an injection site.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
