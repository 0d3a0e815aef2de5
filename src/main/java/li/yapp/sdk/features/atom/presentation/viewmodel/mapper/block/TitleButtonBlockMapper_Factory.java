/*
 * Hands out TitleButtonBlockMapper objects through Dagger's Factory interface; the mapper takes no
 * arguments, so one shared factory from InstanceHolder serves every caller, and get and
 * newInstance construct a new mapper on each call.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import dagger.internal.Factory;

public final class TitleButtonBlockMapper_Factory implements Factory<TitleButtonBlockMapper> {
  @Override
  public TitleButtonBlockMapper get() {
    return newInstance();
  }

  public static TitleButtonBlockMapper_Factory create() {
    // Returns the shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TitleButtonBlockMapper newInstance() {
    return new TitleButtonBlockMapper();
  }

  private static final class InstanceHolder {
    static final TitleButtonBlockMapper_Factory INSTANCE = new TitleButtonBlockMapper_Factory();
  }
}
