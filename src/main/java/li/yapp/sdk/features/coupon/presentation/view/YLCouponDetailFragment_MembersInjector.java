/*
 * Fills the injectable fields of YLCouponDetailFragment. injectMembers takes a Gson and a Router
 * from their providers, stores the Gson through the base fragment's injector and writes the Router
 * directly into the fragment's router field.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;

public final class YLCouponDetailFragment_MembersInjector implements MembersInjector<YLCouponDetailFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Router> routerProvider;

  public YLCouponDetailFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Router> routerProvider) {
    this.gsonProvider = gsonProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<YLCouponDetailFragment> create(Provider<Gson> gsonProvider,
      Provider<Router> routerProvider) {
    return new YLCouponDetailFragment_MembersInjector(gsonProvider, routerProvider);
  }

  @Override
  public void injectMembers(YLCouponDetailFragment instance) {
    // The base class field is set first, then the subclass field, and each call asks both
    // providers again.
    YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(YLCouponDetailFragment instance, Router router) {
    instance.router = router;
  }
}
