/*
 * Builds YLPrSearchRepository objects for Dagger on top of YLService. The factory captures a
 * service provider, and every get call fetches a service and passes it through newInstance to the
 * repository constructor, returning a new repository.
 */
package li.yapp.sdk.features.news.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class YLPrSearchRepository_Factory implements Factory<YLPrSearchRepository> {
  public final Provider<YLService> serviceProvider;

  public YLPrSearchRepository_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPrSearchRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static YLPrSearchRepository_Factory create(Provider<YLService> serviceProvider) {
    return new YLPrSearchRepository_Factory(serviceProvider);
  }

  public static YLPrSearchRepository newInstance(YLService service) {
    return new YLPrSearchRepository(service);
  }
}
