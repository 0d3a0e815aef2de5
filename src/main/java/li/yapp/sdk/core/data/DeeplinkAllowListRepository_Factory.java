/*
 * Dagger factory for DeeplinkAllowListRepository, fed by an activation remote data source. get
 * fetches a data source from the provider on each call and passes it to newInstance, giving a new
 * repository every time.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;

public final class DeeplinkAllowListRepository_Factory implements Factory<DeeplinkAllowListRepository> {
  public final Provider<ActivationRemoteDataSource> remoteDataSourceProvider;

  public DeeplinkAllowListRepository_Factory(
      Provider<ActivationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DeeplinkAllowListRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DeeplinkAllowListRepository_Factory create(
      Provider<ActivationRemoteDataSource> remoteDataSourceProvider) {
    return new DeeplinkAllowListRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Direct construction path that needs no provider, used when the data source is already in hand.
   */
  public static DeeplinkAllowListRepository newInstance(
      ActivationRemoteDataSource remoteDataSource) {
    return new DeeplinkAllowListRepository(remoteDataSource);
  }
}
