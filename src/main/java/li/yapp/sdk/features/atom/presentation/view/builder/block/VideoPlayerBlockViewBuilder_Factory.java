/*
 * Supplies VideoPlayerBlockViewBuilder objects for Dagger, giving each one an
 * ExoPlayerInstancePool taken from the injected provider.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;

public final class VideoPlayerBlockViewBuilder_Factory implements Factory {
  public final Provider poolProvider;

  public VideoPlayerBlockViewBuilder_Factory(Provider poolProvider) {
    this.poolProvider = poolProvider;
  }

  @Override
  public VideoPlayerBlockViewBuilder get() {
    // The provider is asked again on every call, so whether builders share one pool depends on how
    // that provider is scoped. A value of another type fails the cast.
    return newInstance((ExoPlayerInstancePool) poolProvider.get());
  }

  public static VideoPlayerBlockViewBuilder_Factory create(Provider poolProvider) {
    return new VideoPlayerBlockViewBuilder_Factory(poolProvider);
  }

  public static VideoPlayerBlockViewBuilder newInstance(ExoPlayerInstancePool pool) {
    return new VideoPlayerBlockViewBuilder(pool);
  }
}
