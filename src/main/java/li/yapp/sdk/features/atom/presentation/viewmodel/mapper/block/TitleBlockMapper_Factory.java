/*
 * Hands out TitleBlockMapper objects through Dagger's Factory interface; with no dependencies, one
 * shared factory from InstanceHolder serves every caller, while get and newInstance construct a
 * new mapper per call.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import dagger.internal.Factory;

public final class TitleBlockMapper_Factory implements Factory<TitleBlockMapper> {
  @Override
  public TitleBlockMapper get() {
    return newInstance();
  }

  public static TitleBlockMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TitleBlockMapper newInstance() {
    return new TitleBlockMapper();
  }

  private static final class InstanceHolder {
    static final TitleBlockMapper_Factory INSTANCE = new TitleBlockMapper_Factory();
  }
}
