/*
 * Creates ActionMapper objects with no dependencies; create shares one stateless factory.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import dagger.internal.Factory;

public final class ActionMapper_Factory implements Factory {
  @Override
  public ActionMapper get() {
    return newInstance();
  }

  public static ActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionMapper newInstance() {
    return new ActionMapper();
  }

  /**
   * INSTANCE is built on first use of create through lazy class initialization.
   */
  private static final class InstanceHolder {
    static final ActionMapper_Factory INSTANCE = new ActionMapper_Factory();
  }
}
