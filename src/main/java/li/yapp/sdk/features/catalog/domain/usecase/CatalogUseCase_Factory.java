/*
 * Creates CatalogUseCase objects, each wrapping a CatalogRepository taken from the stored provider
 * when get() runs, not when the factory is made.
 */
package li.yapp.sdk.features.catalog.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.catalog.data.CatalogRepository;

public final class CatalogUseCase_Factory implements Factory<CatalogUseCase> {
  public final Provider<CatalogRepository> repositoryProvider;

  public CatalogUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CatalogUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call returns a new factory, unlike dependency-free factories that share one holder
   * instance.
   */
  public static CatalogUseCase_Factory create(Provider<CatalogRepository> repositoryProvider) {
    return new CatalogUseCase_Factory(repositoryProvider);
  }

  public static CatalogUseCase newInstance(CatalogRepository repository) {
    return new CatalogUseCase(repository);
  }
}
