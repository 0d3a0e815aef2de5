/*
 * Dagger factory for PermissionRepository, built on a permission data store source. get fetches
 * the data source from the stored provider on each call and passes it to newInstance, returning a
 * new repository every time.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;

public final class PermissionRepository_Factory implements Factory<PermissionRepository> {
  public final Provider<PermissionDataStoreDataSource> dataSourceProvider;

  public PermissionRepository_Factory(
      Provider<PermissionDataStoreDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PermissionRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PermissionRepository_Factory create(
      Provider<PermissionDataStoreDataSource> dataSourceProvider) {
    return new PermissionRepository_Factory(dataSourceProvider);
  }

  /**
   * Builds the repository directly when a data source is already in hand.
   */
  public static PermissionRepository newInstance(PermissionDataStoreDataSource dataSource) {
    return new PermissionRepository(dataSource);
  }
}
