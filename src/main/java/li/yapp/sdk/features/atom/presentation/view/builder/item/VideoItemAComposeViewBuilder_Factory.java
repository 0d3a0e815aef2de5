/*
 * Supplies VideoItemAComposeViewBuilder objects for Dagger by taking an ExoPlayerInstancePool and
 * a VideoPlayerMediator.Factory from two providers and passing both to the builder's constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

public final class VideoItemAComposeViewBuilder_Factory implements Factory {
  public final Provider poolProvider;

  public final Provider factoryProvider;

  public VideoItemAComposeViewBuilder_Factory(Provider poolProvider, Provider factoryProvider) {
    this.poolProvider = poolProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VideoItemAComposeViewBuilder get() {
    // Both providers are asked on every call, pool first, so this factory shares nothing between
    // builders itself. A provider that returns the wrong type makes the cast throw
    // ClassCastException.
    return newInstance((ExoPlayerInstancePool) poolProvider.get(),
        (VideoPlayerMediator.Factory) factoryProvider.get());
  }

  /**
   * Unlike the no-argument factories, each call here makes a new factory around the given
   * providers.
   */
  public static VideoItemAComposeViewBuilder_Factory create(Provider poolProvider,
      Provider factoryProvider) {
    return new VideoItemAComposeViewBuilder_Factory(poolProvider, factoryProvider);
  }

  public static VideoItemAComposeViewBuilder newInstance(ExoPlayerInstancePool pool,
      VideoPlayerMediator.Factory factory) {
    return new VideoItemAComposeViewBuilder(pool, factory);
  }
}
