/*
 * Provides the CoroutineDispatcher returned by CoroutineModule.providesMainDispatcher. It holds
 * only the module, and get() forwards to the static providesMainDispatcher. That helper calls the
 * module on each request and throws a NullPointerException if the module returns null, so every
 * caller gets a non-null dispatcher or an exception.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatcher(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
