/*
 * create always returns the one factory instance held by the lazily initialised InstanceHolder,
 * while each get builds a new BillingClientSecurity, which needs no arguments.
 */
package li.yapp.sdk.core.support;


import dagger.internal.Factory;

public final class BillingClientSecurity_Factory implements Factory<BillingClientSecurity> {
  @Override
  public BillingClientSecurity get() {
    return newInstance();
  }

  public static BillingClientSecurity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingClientSecurity newInstance() {
    return new BillingClientSecurity();
  }

  private static final class InstanceHolder {
    static final BillingClientSecurity_Factory INSTANCE = new BillingClientSecurity_Factory();
  }
}
