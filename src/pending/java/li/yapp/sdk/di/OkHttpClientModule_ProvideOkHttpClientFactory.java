/*
 * Supplies the OkHttpClient to the dependency graph. get() resolves a Context, a YLAdIDManager and
 * an ActivationManager from their providers and passes them to OkHttpClientModule, which builds
 * the client. The static provideOkHttpClient lets callers that already hold the three objects skip
 * the providers.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final OkHttpClientModule module;

  public final Provider<Context> contextProvider;

  public final Provider<YLAdIDManager> adIdManagerProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adIdManagerProvider = adIdManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in argument order, and nothing is cached here, so each call asks
    // the module for a client again.
    return provideOkHttpClient(module, contextProvider.get(), adIdManagerProvider.get(), activationManagerProvider.get());
  }

  /**
   * Only stores the module and providers; none of them is resolved until get() is called.
   */
  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, contextProvider, adIdManagerProvider, activationManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance, Context context,
      YLAdIDManager adIdManager, ActivationManager activationManager) {
    OkHttpClient client = instance.provideOkHttpClient(context, adIdManager, activationManager);
    // A null from the module fails here with NullPointerException instead of passing a null client
    // on to its users.
    Preconditions.checkNotNull(client);
    return client;
  }
}
