/*
 * Exposes ApplicationModule.provideTangerine as a Factory for YLTangerine that needs nothing but
 * the module. Each get() goes through the static provideTangerine, which calls the module method
 * anew and throws a NullPointerException if it returns null, so this class keeps no instance
 * between calls.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.support.YLTangerine;

public final class ApplicationModule_ProvideTangerineFactory implements Factory<YLTangerine> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTangerineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public YLTangerine get() {
    return provideTangerine(module);
  }

  public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTangerineFactory(module);
  }

  public static YLTangerine provideTangerine(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTangerine());
  }
}
