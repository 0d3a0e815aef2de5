/*
 * Makes ScrollMenuDataMapper objects, passing each one the Context the provider returns when get()
 * is called. Which Context that is depends on how the provider is bound.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class ScrollMenuDataMapper_Factory implements Factory<ScrollMenuDataMapper> {
  public final Provider<Context> contextProvider;

  public ScrollMenuDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScrollMenuDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ScrollMenuDataMapper_Factory create(Provider<Context> contextProvider) {
    return new ScrollMenuDataMapper_Factory(contextProvider);
  }

  public static ScrollMenuDataMapper newInstance(Context context) {
    return new ScrollMenuDataMapper(context);
  }
}
