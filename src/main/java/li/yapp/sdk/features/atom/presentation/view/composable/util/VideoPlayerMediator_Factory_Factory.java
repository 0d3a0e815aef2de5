package li.yapp.sdk.features.atom.presentation.view.composable.util;

import dagger.internal.Factory;

/**
 * Builds a new VideoPlayerMediator.Factory on every get call; nothing is cached or shared between
 * calls.
 */
public final class VideoPlayerMediator_Factory_Factory implements Factory<VideoPlayerMediator.Factory> {
  @Override
  public VideoPlayerMediator.Factory get() {
    return newInstance();
  }

  public static VideoPlayerMediator_Factory_Factory create() {
    // Hands back a shared instance held in InstanceHolder instead of building a new factory, so
    // repeated create calls give the same object.
    return InstanceHolder.INSTANCE;
  }

  public static VideoPlayerMediator.Factory newInstance() {
    return new VideoPlayerMediator.Factory();
  }

  private static final class InstanceHolder {
    static final VideoPlayerMediator_Factory_Factory INSTANCE = new VideoPlayerMediator_Factory_Factory();
  }
}
