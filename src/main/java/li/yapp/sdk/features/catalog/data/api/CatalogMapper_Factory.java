/*
 * Supplies CatalogMapper objects for injection: create() returns one shared factory, while each
 * get() builds a new mapper through newInstance().
 */
package li.yapp.sdk.features.catalog.data.api;


import dagger.internal.Factory;

public final class CatalogMapper_Factory implements Factory<CatalogMapper> {
  @Override
  public CatalogMapper get() {
    return newInstance();
  }

  public static CatalogMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogMapper newInstance() {
    return new CatalogMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final CatalogMapper_Factory INSTANCE = new CatalogMapper_Factory();
  }
}
