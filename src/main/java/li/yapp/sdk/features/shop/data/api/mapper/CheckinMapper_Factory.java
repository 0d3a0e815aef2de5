/*
 * Supplies new CheckinMapper objects through one shared factory instance, since the mapper takes
 * no dependencies.
 */
package li.yapp.sdk.features.shop.data.api.mapper;


import dagger.internal.Factory;

public final class CheckinMapper_Factory implements Factory<CheckinMapper> {
  @Override
  public CheckinMapper get() {
    return newInstance();
  }

  public static CheckinMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckinMapper newInstance() {
    return new CheckinMapper();
  }

  /**
   * Holder class: INSTANCE is built the first time create reads it.
   */
  private static final class InstanceHolder {
    static final CheckinMapper_Factory INSTANCE = new CheckinMapper_Factory();
  }
}
