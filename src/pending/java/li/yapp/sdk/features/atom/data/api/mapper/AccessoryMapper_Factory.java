package li.yapp.sdk.features.atom.data.api.mapper;

import la.c_2;

import mapperfactories.AccessoryMapperHolder;

/**
 * Stateless factory; create hands back a shared holder instance.
 */
public final class AccessoryMapper_Factory implements c_2 {
  @Override
  public AccessoryMapper get() {
    return newInstance();
  }

  public static AccessoryMapper_Factory create() {
    return AccessoryMapperHolder.INSTANCE;
  }

  public static AccessoryMapper newInstance() {
    return new AccessoryMapper();
  }
}
