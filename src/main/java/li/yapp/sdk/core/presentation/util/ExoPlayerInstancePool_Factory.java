/*
 * Builds ExoPlayerInstancePool objects for dependency injection: the Context provider is stored at
 * construction, and each get() call asks it for a Context and passes that to a new pool, so no
 * pool is cached here.
 */
package li.yapp.sdk.core.presentation.util;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class ExoPlayerInstancePool_Factory implements Factory<ExoPlayerInstancePool> {
  public final Provider<Context> contextProvider;

  public ExoPlayerInstancePool_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerInstancePool get() {
    return newInstance(contextProvider.get());
  }

  public static ExoPlayerInstancePool_Factory create(Provider<Context> contextProvider) {
    return new ExoPlayerInstancePool_Factory(contextProvider);
  }

  public static ExoPlayerInstancePool newInstance(Context context) {
    return new ExoPlayerInstancePool(context);
  }
}
