package li.yapp.sdk.features.video.data;

import Ga.a_2;

import la.c_2;

/**
 * Builds YLVideoRepository from a remote data source provider.
 */
public final class YLVideoRepository_Factory implements c_2<YLVideoRepository> {
  public final a_2<YLVideoRemoteDataSource> remoteDataSourceProvider;

  public YLVideoRepository_Factory(a_2<YLVideoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLVideoRepository get() {
    // Each call builds a new repository from whatever the provider returns.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLVideoRepository_Factory create(
      a_2<YLVideoRemoteDataSource> remoteDataSourceProvider) {
    return new YLVideoRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a data source.
   */
  public static YLVideoRepository newInstance(YLVideoRemoteDataSource remoteDataSource) {
    return new YLVideoRepository(remoteDataSource);
  }
}
