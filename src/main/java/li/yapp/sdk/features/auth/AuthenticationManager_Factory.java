/*
 * Builds AuthenticationManager instances for Dagger from a Context provider; get() asks the
 * provider for a Context on each call and hands it to newInstance, so every call yields a new
 * manager and nothing is cached here.
 */
package li.yapp.sdk.features.auth;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  public final Provider<Context> contextProvider;

  public AuthenticationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationManager get() {
    return newInstance(contextProvider.get());
  }

  public static AuthenticationManager_Factory create(Provider<Context> contextProvider) {
    return new AuthenticationManager_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context and do not need the provider.
   */
  public static AuthenticationManager newInstance(Context context) {
    return new AuthenticationManager(context);
  }
}
