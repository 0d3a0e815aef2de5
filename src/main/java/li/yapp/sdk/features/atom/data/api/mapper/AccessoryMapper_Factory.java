/*
 * Creates AccessoryMapper objects with no dependencies; create shares one stateless factory.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import dagger.internal.Factory;


public final class AccessoryMapper_Factory implements Factory {
  @Override
  public AccessoryMapper get() {
    return newInstance();
  }

  public static AccessoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessoryMapper newInstance() {
    return new AccessoryMapper();
  }

  /**
   * INSTANCE is built on first use of create through lazy class initialization.
   */
  private static final class InstanceHolder {
    static final AccessoryMapper_Factory INSTANCE = new AccessoryMapper_Factory();
  }
}
