/*
 * Dagger factory that builds a NativeActionResolver from a Context provider. Each get() call reads
 * the provider again and returns a new resolver; newInstance constructs one from a Context
 * directly.
 */
package li.yapp.sdk.routing;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeActionResolver_Factory implements Factory<NativeActionResolver> {
  public final Provider<Context> contextProvider;

  public NativeActionResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeActionResolver get() {
    // The Context is fetched from the provider on every call, not stored by this factory.
    return newInstance(contextProvider.get());
  }

  public static NativeActionResolver_Factory create(Provider<Context> contextProvider) {
    return new NativeActionResolver_Factory(contextProvider);
  }

  public static NativeActionResolver newInstance(Context context) {
    return new NativeActionResolver(context);
  }
}
