/*
 * Supplies AuthJSONMapper objects to Dagger by pulling a Context from its provider on each get()
 * and passing it to newInstance; the factory holds no other state.
 */
package li.yapp.sdk.features.auth.data.api.mapper;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class AuthJSONMapper_Factory implements Factory<AuthJSONMapper> {
  public final Provider<Context> contextProvider;

  public AuthJSONMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthJSONMapper get() {
    return newInstance(contextProvider.get());
  }

  public static AuthJSONMapper_Factory create(Provider<Context> contextProvider) {
    return new AuthJSONMapper_Factory(contextProvider);
  }

  /**
   * Constructs the mapper straight from a Context without going through a provider.
   */
  public static AuthJSONMapper newInstance(Context context) {
    return new AuthJSONMapper(context);
  }
}
