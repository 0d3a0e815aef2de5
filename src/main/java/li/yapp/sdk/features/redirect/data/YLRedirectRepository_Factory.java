/*
 * Supplies YLRedirectRepository objects by pulling a YLRedirectRemoteDataSource from the held
 * provider inside get() and handing it to newInstance. The constructor only stores the provider
 * and reads nothing from it, so create() can run before any data source can be built.
 */
package li.yapp.sdk.features.redirect.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLRedirectRepository_Factory implements Factory<YLRedirectRepository> {
  public final Provider<YLRedirectRemoteDataSource> remoteDataSourceProvider;

  public YLRedirectRepository_Factory(
      Provider<YLRedirectRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLRedirectRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLRedirectRepository_Factory create(
      Provider<YLRedirectRemoteDataSource> remoteDataSourceProvider) {
    return new YLRedirectRepository_Factory(remoteDataSourceProvider);
  }

  public static YLRedirectRepository newInstance(
      YLRedirectRemoteDataSource remoteDataSource) {
    return new YLRedirectRepository(remoteDataSource);
  }
}
