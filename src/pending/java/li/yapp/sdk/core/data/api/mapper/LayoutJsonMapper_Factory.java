package li.yapp.sdk.core.data.api.mapper;

import Ga.a_2;

import android.content.Context;

import la.c_2;

/**
 * Builds a mapper from the context provided at each get call.
 */
public final class LayoutJsonMapper_Factory implements c_2 {
  public final a_2 contextProvider;

  public LayoutJsonMapper_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutJsonMapper get() {
    // The cast fails at runtime if the provider yields a non-Context value.
    return newInstance((Context) contextProvider.get());
  }

  public static LayoutJsonMapper_Factory create(a_2 contextProvider) {
    return new LayoutJsonMapper_Factory(contextProvider);
  }

  public static LayoutJsonMapper newInstance(Context context) {
    return new LayoutJsonMapper(context);
  }
}
