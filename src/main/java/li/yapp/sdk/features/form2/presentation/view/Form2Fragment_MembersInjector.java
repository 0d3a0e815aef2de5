/*
 * Takes a Router from its provider and writes it into a Form2Fragment's router field.
 * injectMembers() does this for a whole instance, while the static injectRouter() sets the field
 * from a router already in hand, so the field must be reachable from this package.
 */
package li.yapp.sdk.features.form2.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;

/**
 * Sets the router field on a Form2Fragment.
 */
public final class Form2Fragment_MembersInjector implements MembersInjector<Form2Fragment> {
  public final Provider<Router> routerProvider;

  public Form2Fragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<Form2Fragment> create(Provider<Router> routerProvider) {
    return new Form2Fragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(Form2Fragment instance) {
    // Calls get() again on every injection, so whether the same router comes back depends on the
    // provider's scope.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(Form2Fragment instance, Router router) {
    instance.router = router;
  }
}
