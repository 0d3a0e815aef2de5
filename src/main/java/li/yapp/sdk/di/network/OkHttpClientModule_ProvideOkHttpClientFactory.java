/*
 * Assembles an OkHttpClient from three dependencies, a Context, a YLAdIDManager and an
 * ActivationManager, by passing them to OkHttpClientModule.provideOkHttpClient. The constructor
 * and create only store the module and the three providers; all resolution happens in get(). The
 * static provideOkHttpClient is the shared path and throws a NullPointerException if the module
 * returns null. This class keeps no client, so reuse depends entirely on the module method.
 */
package li.yapp.sdk.di.network;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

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
    // Providers are queried left to right (Context, then the ad ID manager, then the activation
    // manager) on every call; an exception from an earlier provider stops the later ones from
    // being touched.
    return provideOkHttpClient(module, contextProvider.get(), adIdManagerProvider.get(), activationManagerProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, contextProvider, adIdManagerProvider, activationManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance, Context context,
      YLAdIDManager adIDManager, ActivationManager activationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, adIDManager, activationManager));
  }
}
