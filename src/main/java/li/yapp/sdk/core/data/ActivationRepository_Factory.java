/*
 * Dagger factory that builds an ActivationRepository from an ActivationRemoteDataSource. get asks
 * the stored provider for a data source on every call and passes it to newInstance, so each call
 * yields a new repository.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;

public final class ActivationRepository_Factory implements Factory<ActivationRepository> {
  public final Provider<ActivationRemoteDataSource> remoteDataSourceProvider;

  public ActivationRepository_Factory(Provider<ActivationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ActivationRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ActivationRepository_Factory create(
      Provider<ActivationRemoteDataSource> remoteDataSourceProvider) {
    return new ActivationRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Builds the repository straight from a data source, for callers that already hold one and have
   * no provider.
   */
  public static ActivationRepository newInstance(ActivationRemoteDataSource remoteDataSource) {
    return new ActivationRepository(remoteDataSource);
  }
}
