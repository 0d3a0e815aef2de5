/*
 * Supplies a location SettingsClient by resolving a Context from its provider on every get() and
 * passing it to ApplicationModule.provideSettingsClient. The static provideSettingsClient lets a
 * caller that already holds the module and a Context skip the factory object. Either way, a null
 * result from the module is rejected with a NullPointerException.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import com.google.android.gms.location.SettingsClient;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideSettingsClientFactory implements Factory<SettingsClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    // Nothing is cached here, so each call queries the provider and the module again.
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsClient(context));
  }
}
