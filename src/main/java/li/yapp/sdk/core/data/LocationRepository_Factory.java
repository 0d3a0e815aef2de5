package li.yapp.sdk.core.data;

import javax.inject.Provider;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;

/**
 * Builds a LocationRepository from a FusedLocationProviderClient and a SettingsClient, both resolved on each
 * get.
 */
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  public final Provider<com.google.android.gms.location.FusedLocationProviderClient> locationDataSourceProvider;

  public final Provider<SettingsClient> mapperProvider;

  public LocationRepository_Factory(Provider<com.google.android.gms.location.FusedLocationProviderClient> locationDataSourceProvider,
      Provider<SettingsClient> mapperProvider) {
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LocationRepository get() {
    // Arguments follow the LocationRepository constructor order: data source, then mapper.
    return newInstance(locationDataSourceProvider.get(), mapperProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<com.google.android.gms.location.FusedLocationProviderClient> locationDataSourceProvider,
      Provider<SettingsClient> mapperProvider) {
    return new LocationRepository_Factory(locationDataSourceProvider, mapperProvider);
  }

  /**
   * Constructs the repository directly from already resolved dependencies.
   */
  public static LocationRepository newInstance(com.google.android.gms.location.FusedLocationProviderClient locationDataSource,
      SettingsClient mapper) {
    return new LocationRepository(locationDataSource, mapper);
  }
}
