/*
 * Hands out ButtonBlockMapper objects through Dagger's Factory interface; the mapper needs no
 * arguments, so one shared factory from InstanceHolder serves all callers, while get and
 * newInstance each construct a new mapper per call.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import dagger.internal.Factory;

public final class ButtonBlockMapper_Factory implements Factory<ButtonBlockMapper> {
  @Override
  public ButtonBlockMapper get() {
    return newInstance();
  }

  public static ButtonBlockMapper_Factory create() {
    // Returns the shared instance stored in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ButtonBlockMapper newInstance() {
    return new ButtonBlockMapper();
  }

  private static final class InstanceHolder {
    static final ButtonBlockMapper_Factory INSTANCE = new ButtonBlockMapper_Factory();
  }
}
