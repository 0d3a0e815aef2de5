/*
 * Builds YLVideoRepository objects from a YLVideoRemoteDataSource provider; get() resolves the
 * provider on each call and passes the result to newInstance, which only calls the repository
 * constructor.
 */
package li.yapp.sdk.features.video.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLVideoRepository_Factory implements Factory<YLVideoRepository> {
  public final Provider<YLVideoRemoteDataSource> remoteDataSourceProvider;

  public YLVideoRepository_Factory(Provider<YLVideoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLVideoRepository get() {
    // Two get() calls give two repositories, each holding whatever data source the provider
    // returned at that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLVideoRepository_Factory create(
      Provider<YLVideoRemoteDataSource> remoteDataSourceProvider) {
    return new YLVideoRepository_Factory(remoteDataSourceProvider);
  }

  public static YLVideoRepository newInstance(YLVideoRemoteDataSource remoteDataSource) {
    return new YLVideoRepository(remoteDataSource);
  }
}
