package li.yapp.sdk.features.catalog.data.api;

import mapperholder.CatalogMapperFactoryHolder;

import factory.Factory;

/**
 * Factory for CatalogMapper with no dependencies, so one shared instance serves every caller.
 */
public final class CatalogMapper_Factory implements Factory<CatalogMapper> {
  @Override
  public CatalogMapper get() {
    // Each call builds a new mapper; only the factory itself is shared.
    return newInstance();
  }

  public static CatalogMapper_Factory create() {
    return CatalogMapperFactoryHolder.INSTANCE;
  }

  public static CatalogMapper newInstance() {
    return new CatalogMapper();
  }
}
