package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import http.HttpClient;

import provider.InstanceProvider;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;

/**
 * Builds the HTTP client from the module, pulling context, ad id manager and activation manager
 * from their providers on every get, so each call yields a new client unless the module caches.
 */
public final class OkHttpClientModule_ProvideOkHttpClientFactory implements InstanceProvider<HttpClient> {
  public final OkHttpClientModule module;

  public final InstanceProvider<Context> contextProvider;

  public final InstanceProvider<YLAdIDManager> adIdManagerProvider;

  public final InstanceProvider<ActivationManager> activationManagerProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      InstanceProvider<Context> contextProvider, InstanceProvider<YLAdIDManager> adIdManagerProvider,
      InstanceProvider<ActivationManager> activationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adIdManagerProvider = adIdManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  @Override
  public HttpClient get() {
    // Providers are resolved in argument order: context, ad id manager, then activation manager.
    return provideOkHttpClient(module, contextProvider.get(), adIdManagerProvider.get(), activationManagerProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      InstanceProvider<Context> contextProvider, InstanceProvider<YLAdIDManager> adIdManagerProvider,
      InstanceProvider<ActivationManager> activationManagerProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, contextProvider, adIdManagerProvider, activationManagerProvider);
  }

  public static HttpClient provideOkHttpClient(OkHttpClientModule instance, Context context,
      YLAdIDManager adIdManager, ActivationManager activationManager) {
    HttpClient client = instance.provideOkHttpClient(context, adIdManager, activationManager);
    // A null client from the module is rejected here rather than passed on to its users.
    Preconditions.checkNotNull(client);
    return client;
  }
}
