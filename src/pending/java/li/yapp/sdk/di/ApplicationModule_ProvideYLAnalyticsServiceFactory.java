/*
 * Supplies YLAnalyticsService to the dependency graph by passing the current Application to
 * ApplicationModule's provider method.
 */
package li.yapp.sdk.di;

import android.app.Application;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import li.yapp.sdk.model.api.YLAnalyticsService;

public final class ApplicationModule_ProvideYLAnalyticsServiceFactory implements Factory<YLAnalyticsService> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideYLAnalyticsServiceFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLAnalyticsService get() {
    // Nothing is cached here, so each get() resolves the Application and asks the module again.
    return provideYLAnalyticsService(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideYLAnalyticsServiceFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideYLAnalyticsServiceFactory(module, applicationProvider);
  }

  public static YLAnalyticsService provideYLAnalyticsService(ApplicationModule instance,
      Application application) {
    YLAnalyticsService service = instance.provideYLAnalyticsService(application);
    // A null from the module raises NullPointerException here, so the graph never hands out a null
    // service.
    Preconditions.checkNotNull(service);
    return service;
  }
}
