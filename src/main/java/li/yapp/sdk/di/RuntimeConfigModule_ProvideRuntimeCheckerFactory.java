/*
 * Supplies the FirebaseCloudMessagingUseCase.RuntimeChecker built by
 * RuntimeConfigModule.provideRuntimeChecker from a Context. The constructor and create only store
 * the module and the Context provider. Each get() resolves the Context and calls the static
 * provideRuntimeChecker, which calls the module again and throws a NullPointerException on a null
 * checker.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory implements Factory<FirebaseCloudMessagingUseCase.RuntimeChecker> {
  public final RuntimeConfigModule module;

  public final Provider<Context> contextProvider;

  public RuntimeConfigModule_ProvideRuntimeCheckerFactory(RuntimeConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCloudMessagingUseCase.RuntimeChecker get() {
    // Because nothing is stored, two calls can produce two checkers unless the module method
    // itself returns a shared one.
    return provideRuntimeChecker(module, contextProvider.get());
  }

  public static RuntimeConfigModule_ProvideRuntimeCheckerFactory create(
      RuntimeConfigModule module, Provider<Context> contextProvider) {
    return new RuntimeConfigModule_ProvideRuntimeCheckerFactory(module, contextProvider);
  }

  public static FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker(
      RuntimeConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRuntimeChecker(context));
  }
}
