/*
 * Supplies GarriNoRepository objects built from a layout remote data source, a property remote
 * data source and a LayoutMapper. The three providers are stored at construction. Each get
 * resolves all three in that fixed order and passes them to newInstance. newInstance can also be
 * called directly when the caller already holds the dependencies.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.datasource.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.datasource.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;

public final class GarriNoRepository_Factory implements Factory {
  public final Provider layoutRemoteDataSourceProvider;

  public final Provider propertyRemoteDataSourceProvider;

  public final Provider layoutMapperProvider;

  /**
   * Providers are kept as given, with no null check, so a null provider only fails when get first
   * dereferences it.
   */
  public GarriNoRepository_Factory(
      Provider layoutRemoteDataSourceProvider,
      Provider propertyRemoteDataSourceProvider,
      Provider layoutMapperProvider) {
    this.layoutRemoteDataSourceProvider = layoutRemoteDataSourceProvider;
    this.propertyRemoteDataSourceProvider = propertyRemoteDataSourceProvider;
    this.layoutMapperProvider = layoutMapperProvider;
  }

  @Override
  public GarriNoRepository get() {
    // newInstance always runs a constructor, so each call yields a new repository; each provider
    // must return the cast type or a ClassCastException stops the build.
    return newInstance((AtomLayoutRemoteDataSource) layoutRemoteDataSourceProvider.get(), (AtomPropertyRemoteDataSource) propertyRemoteDataSourceProvider.get(), (LayoutMapper) layoutMapperProvider.get());
  }

  public static GarriNoRepository_Factory create(
      Provider layoutRemoteDataSourceProvider,
      Provider propertyRemoteDataSourceProvider,
      Provider layoutMapperProvider) {
    return new GarriNoRepository_Factory(layoutRemoteDataSourceProvider, propertyRemoteDataSourceProvider, layoutMapperProvider);
  }

  /**
   * Argument order matches the GarriNoRepository constructor: layout source, property source, then
   * mapper.
   */
  public static GarriNoRepository newInstance(AtomLayoutRemoteDataSource layoutRemoteDataSource,
      AtomPropertyRemoteDataSource propertyRemoteDataSource, LayoutMapper layoutMapper) {
    return new GarriNoRepository(layoutRemoteDataSource, propertyRemoteDataSource, layoutMapper);
  }
}
