/*
 * Dagger factory for LayoutSettingsRepository, built from a layout remote data source. Each get
 * asks the stored provider for a data source and forwards it to newInstance, so every call returns
 * a new repository.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;

public final class LayoutSettingsRepository_Factory implements Factory<LayoutSettingsRepository> {
  public final Provider<LayoutRemoteDataSource> remoteDataSourceProvider;

  public LayoutSettingsRepository_Factory(
      Provider<LayoutRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LayoutSettingsRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LayoutSettingsRepository_Factory create(
      Provider<LayoutRemoteDataSource> remoteDataSourceProvider) {
    return new LayoutSettingsRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Builds the repository directly from a data source, with no provider involved.
   */
  public static LayoutSettingsRepository newInstance(LayoutRemoteDataSource remoteDataSource) {
    return new LayoutSettingsRepository(remoteDataSource);
  }
}
