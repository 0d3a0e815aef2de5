/*
 * Creates CouponHistoryViewMapper instances from an Android Context that contextProvider supplies
 * at each get(). create() just keeps the provider, and the mapper is built with whichever Context
 * the binding returns.
 */
package li.yapp.sdk.features.coupon2.presentation;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class CouponHistoryViewMapper_Factory implements Factory {
  public final Provider contextProvider;

  public CouponHistoryViewMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponHistoryViewMapper get() {
    // A new mapper is constructed on every call, and no instance is cached by this factory.
    return newInstance((Context) contextProvider.get());
  }

  public static CouponHistoryViewMapper_Factory create(Provider contextProvider) {
    return new CouponHistoryViewMapper_Factory(contextProvider);
  }

  public static CouponHistoryViewMapper newInstance(Context context) {
    return new CouponHistoryViewMapper(context);
  }
}
