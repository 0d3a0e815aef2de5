/*
 * Sets the router field of a CouponInUseFragment from routerProvider. The untyped
 * injectMembers(Object) casts and forwards to the typed overload, which uses the static
 * injectRouter. injectRouter assigns the field directly, so it can also be called by hand with any
 * Router.
 */
package li.yapp.sdk.features.coupon2.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;

public final class CouponInUseFragment_MembersInjector implements MembersInjector {
  public final Provider routerProvider;

  public CouponInUseFragment_MembersInjector(Provider routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector create(Provider routerProvider) {
    return new CouponInUseFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((CouponInUseFragment) instance);
  }

  public void injectMembers(CouponInUseFragment instance) {
    // The provider is asked again on each injection, so a second call replaces the router with
    // whatever the provider then returns.
    injectRouter(instance, (Router) routerProvider.get());
  }

  public static void injectRouter(CouponInUseFragment instance, Router router) {
    instance.router = router;
  }
}
