package li.yapp.sdk.core.data;

import javax.inject.Provider;

import a7.j;

import dagger.internal.Factory;

/**
 * Builds a LocationRepository from an a7.a_2 data source and an a7.j mapper, both resolved on each
 * get.
 */
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  public final Provider<a7.a_2> locationDataSourceProvider;

  public final Provider<j> mapperProvider;

  public LocationRepository_Factory(Provider<a7.a_2> locationDataSourceProvider,
      Provider<j> mapperProvider) {
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LocationRepository get() {
    // Arguments follow the LocationRepository constructor order: data source, then mapper.
    return newInstance(locationDataSourceProvider.get(), mapperProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<a7.a_2> locationDataSourceProvider,
      Provider<j> mapperProvider) {
    return new LocationRepository_Factory(locationDataSourceProvider, mapperProvider);
  }

  /**
   * Constructs the repository directly from already resolved dependencies.
   */
  public static LocationRepository newInstance(a7.a_2 locationDataSource,
      j mapper) {
    return new LocationRepository(locationDataSource, mapper);
  }
}
