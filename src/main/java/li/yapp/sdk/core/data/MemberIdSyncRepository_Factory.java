/*
 * Dagger factory for MemberIdSyncRepository, combining a member ID sync remote data source with a
 * YLDefaultManager. get takes one of each from the providers on every call and forwards them to
 * newInstance, yielding a new repository each time.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;

public final class MemberIdSyncRepository_Factory implements Factory<MemberIdSyncRepository> {
  public final Provider<MemberIdSyncRemoteDataSource> remoteDataSourceProvider;

  /**
   * Supplies the YLDefaultManager passed as the repository's second constructor argument.
   */
  public final Provider<YLDefaultManager> managerProvider;

  public MemberIdSyncRepository_Factory(
      Provider<MemberIdSyncRemoteDataSource> remoteDataSourceProvider,
      Provider<YLDefaultManager> managerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MemberIdSyncRepository get() {
    // The data source provider runs before the manager provider, because Java evaluates arguments
    // left to right.
    return newInstance(remoteDataSourceProvider.get(), managerProvider.get());
  }

  public static MemberIdSyncRepository_Factory create(
      Provider<MemberIdSyncRemoteDataSource> remoteDataSourceProvider,
      Provider<YLDefaultManager> managerProvider) {
    return new MemberIdSyncRepository_Factory(remoteDataSourceProvider, managerProvider);
  }

  public static MemberIdSyncRepository newInstance(MemberIdSyncRemoteDataSource remoteDataSource,
      YLDefaultManager manager) {
    return new MemberIdSyncRepository(remoteDataSource, manager);
  }
}
