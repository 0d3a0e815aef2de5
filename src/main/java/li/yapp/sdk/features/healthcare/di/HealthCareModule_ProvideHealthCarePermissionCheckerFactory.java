/*
 * Exposes HealthCareModule's permission-checker method as a Dagger Factory. Each get() fetches a
 * Context from contextProvider at that moment and delegates to the static
 * provideHealthCarePermissionChecker. That method calls the module and throws on a null checker
 * instead of returning it.
 */
package li.yapp.sdk.features.healthcare.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.features.healthcare.domain.permission.HealthCarePermissionChecker;

public final class HealthCareModule_ProvideHealthCarePermissionCheckerFactory implements Factory<HealthCarePermissionChecker> {
  public final HealthCareModule module;

  public final Provider<Context> contextProvider;

  public HealthCareModule_ProvideHealthCarePermissionCheckerFactory(HealthCareModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthCarePermissionChecker get() {
    return provideHealthCarePermissionChecker(module, contextProvider.get());
  }

  public static HealthCareModule_ProvideHealthCarePermissionCheckerFactory create(
      HealthCareModule module, Provider<Context> contextProvider) {
    return new HealthCareModule_ProvideHealthCarePermissionCheckerFactory(module, contextProvider);
  }

  public static HealthCarePermissionChecker provideHealthCarePermissionChecker(
      HealthCareModule instance, Context context) {
    HealthCarePermissionChecker checker = instance.provideHealthCarePermissionChecker(context);
    // A null from the module throws here rather than being handed to the code that asked for a
    // checker.
    Preconditions.checkNotNullFromProvides(checker);
    return checker;
  }
}
