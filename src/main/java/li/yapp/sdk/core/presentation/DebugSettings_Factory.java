/*
 * Dagger factory that builds a new DebugSettings from the Context its provider supplies; create()
 * wraps the provider and newInstance() performs the direct construction.
 */
package li.yapp.sdk.core.presentation;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DebugSettings_Factory implements Factory<DebugSettings> {
  public final Provider<Context> contextProvider;

  public DebugSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached: each call resolves the context again and returns a fresh instance.
   */
  @Override
  public DebugSettings get() {
    return newInstance(contextProvider.get());
  }

  public static DebugSettings_Factory create(Provider<Context> contextProvider) {
    return new DebugSettings_Factory(contextProvider);
  }

  public static DebugSettings newInstance(Context context) {
    return new DebugSettings(context);
  }
}
