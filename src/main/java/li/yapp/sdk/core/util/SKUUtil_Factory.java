/*
 * Builds an SKUUtil from a YLDefaultManager. get takes the manager from the stored provider on
 * every call, create only wraps that provider, and newInstance builds an SKUUtil directly from a
 * given manager.
 */
package li.yapp.sdk.core.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;

public final class SKUUtil_Factory implements Factory<SKUUtil> {
  public final Provider<YLDefaultManager> managerProvider;

  public SKUUtil_Factory(Provider<YLDefaultManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SKUUtil get() {
    return newInstance(managerProvider.get());
  }

  public static SKUUtil_Factory create(Provider<YLDefaultManager> managerProvider) {
    return new SKUUtil_Factory(managerProvider);
  }

  public static SKUUtil newInstance(YLDefaultManager manager) {
    return new SKUUtil(manager);
  }
}
