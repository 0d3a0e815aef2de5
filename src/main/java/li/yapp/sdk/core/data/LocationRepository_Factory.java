/*
 * Dagger factory for LocationRepository, fed by two Google Play services location clients. create
 * stores the two providers in a new factory. get and newInstance both end in the same constructor
 * call, and get first fetches the clients from the providers.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;

/**
 * Builds a LocationRepository from a FusedLocationProviderClient and a SettingsClient, both resolved on each
 * get.
 */
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  /**
   * Written with the fully qualified type name, since SettingsClient is imported but this client
   * class is not.
   */
  public final Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public final Provider<SettingsClient> settingsClientProvider;

  public LocationRepository_Factory(Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
  }

  @Override
  public LocationRepository get() {
    // Arguments follow the LocationRepository constructor order: location client, then settings client.
    return newInstance(fusedLocationProviderClientProvider.get(), settingsClientProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider) {
    return new LocationRepository_Factory(fusedLocationProviderClientProvider, settingsClientProvider);
  }

  /**
   * Direct path without providers. The caller passes the location client first, and the two
   * distinct parameter types keep the clients from being swapped.
   */
  public static LocationRepository newInstance(com.google.android.gms.location.FusedLocationProviderClient fusedLocationProviderClient,
      SettingsClient settingsClient) {
    return new LocationRepository(fusedLocationProviderClient, settingsClient);
  }
}
