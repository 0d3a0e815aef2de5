/*
 * Sets the router field of a CouponDetailFragment from routerProvider. The untyped
 * injectMembers(Object) casts and delegates to the typed overload, which calls the static
 * injectRouter. injectRouter writes the field directly, so it can also be used by hand with any
 * Router.
 */
package li.yapp.sdk.features.coupon2.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;

public final class CouponDetailFragment_MembersInjector implements MembersInjector {
  public final Provider routerProvider;

  public CouponDetailFragment_MembersInjector(Provider routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector create(Provider routerProvider) {
    return new CouponDetailFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((CouponDetailFragment) instance);
  }

  public void injectMembers(CouponDetailFragment instance) {
    // A Router is fetched from the provider on each injection, so injecting the same fragment
    // twice assigns the second Router.
    injectRouter(instance, (Router) routerProvider.get());
  }

  public static void injectRouter(CouponDetailFragment instance, Router router) {
    instance.router = router;
  }
}
