/*
 * Dagger factory for ActivationJsonMapper, which needs no dependencies; create() always returns
 * one shared factory, while each get() makes a new mapper.
 */
package li.yapp.sdk.core.data.api.mapper;


import dagger.internal.Factory;

public final class ActivationJsonMapper_Factory implements Factory {
  @Override
  public ActivationJsonMapper get() {
    return newInstance();
  }

  public static ActivationJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivationJsonMapper newInstance() {
    return new ActivationJsonMapper();
  }

  /**
   * The JVM builds this holder's instance on first access.
   */
  private static final class InstanceHolder {
    static final ActivationJsonMapper_Factory INSTANCE = new ActivationJsonMapper_Factory();
  }
}
