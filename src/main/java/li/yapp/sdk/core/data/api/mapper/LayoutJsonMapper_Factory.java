/*
 * Dagger factory for LayoutJsonMapper: each get() resolves a Context from the stored provider and
 * builds a new mapper with it.
 */
package li.yapp.sdk.core.data.api.mapper;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class LayoutJsonMapper_Factory implements Factory {
  public final Provider contextProvider;

  public LayoutJsonMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutJsonMapper get() {
    // The Context is fetched per call, so whatever the provider returns at that moment is used.
    return newInstance((Context) contextProvider.get());
  }

  public static LayoutJsonMapper_Factory create(Provider contextProvider) {
    return new LayoutJsonMapper_Factory(contextProvider);
  }

  public static LayoutJsonMapper newInstance(Context context) {
    return new LayoutJsonMapper(context);
  }
}
