package li.yapp.sdk.features.atom.presentation.view.builder.block;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;

public final class VideoPlayerBlockViewBuilder_Factory implements c_2 {
  /**
   * The pool provider is consulted on every get, so each builder receives whatever pool it yields
   * then.
   */
  public final a_2 poolProvider;

  public VideoPlayerBlockViewBuilder_Factory(a_2 poolProvider) {
    this.poolProvider = poolProvider;
  }

  @Override
  public VideoPlayerBlockViewBuilder get() {
    // The cast fails with a ClassCastException if the provider yields something other than an
    // ExoPlayerInstancePool.
    return newInstance((ExoPlayerInstancePool) poolProvider.get());
  }

  public static VideoPlayerBlockViewBuilder_Factory create(a_2 poolProvider) {
    return new VideoPlayerBlockViewBuilder_Factory(poolProvider);
  }

  public static VideoPlayerBlockViewBuilder newInstance(ExoPlayerInstancePool pool) {
    return new VideoPlayerBlockViewBuilder(pool);
  }
}
