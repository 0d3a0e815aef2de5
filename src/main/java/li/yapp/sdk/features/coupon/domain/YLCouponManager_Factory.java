/*
 * Builds YLCouponManager objects by resolving an Android Context from a provider and passing it to
 * the manager's constructor; each get() constructs a new manager, and which Context is supplied is
 * decided by whatever binds the provider.
 */
package li.yapp.sdk.features.coupon.domain;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class YLCouponManager_Factory implements Factory<YLCouponManager> {
  public final Provider<Context> contextProvider;

  public YLCouponManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YLCouponManager get() {
    return newInstance(contextProvider.get());
  }

  public static YLCouponManager_Factory create(Provider<Context> contextProvider) {
    return new YLCouponManager_Factory(contextProvider);
  }

  public static YLCouponManager newInstance(Context context) {
    return new YLCouponManager(context);
  }
}
