/*
 * Dagger factory that builds a WovnSupport from an Application provider. Each get() reads the
 * provider and constructs a new instance, and newInstance allows construction from an Application
 * directly.
 */
package li.yapp.sdk.support;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WovnSupport_Factory implements Factory<WovnSupport> {
  public final Provider<Application> applicationProvider;

  public WovnSupport_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WovnSupport get() {
    // Each call builds a new WovnSupport; nothing here caches the result.
    return newInstance(applicationProvider.get());
  }

  public static WovnSupport_Factory create(Provider<Application> applicationProvider) {
    return new WovnSupport_Factory(applicationProvider);
  }

  public static WovnSupport newInstance(Application application) {
    return new WovnSupport(application);
  }
}
