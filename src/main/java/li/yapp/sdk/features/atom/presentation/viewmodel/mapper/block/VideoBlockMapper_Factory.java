/*
 * Hands out VideoBlockMapper objects through Dagger's Factory interface; the mapper has no
 * dependencies, so one shared factory from InstanceHolder serves all callers, while get and
 * newInstance build a new mapper per call.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import dagger.internal.Factory;

public final class VideoBlockMapper_Factory implements Factory<VideoBlockMapper> {
  @Override
  public VideoBlockMapper get() {
    return newInstance();
  }

  public static VideoBlockMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static VideoBlockMapper newInstance() {
    return new VideoBlockMapper();
  }

  private static final class InstanceHolder {
    static final VideoBlockMapper_Factory INSTANCE = new VideoBlockMapper_Factory();
  }
}
