/*
 * Supplies YLPhotoFrameRepository for injection by taking a YLPhotoFrameRemoteDataSource from its
 * provider and handing it to the repository constructor through newInstance.
 */
package li.yapp.sdk.features.photoframe.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLPhotoFrameRepository_Factory implements Factory<YLPhotoFrameRepository> {
  public final Provider<YLPhotoFrameRemoteDataSource> remoteDataSourceProvider;

  public YLPhotoFrameRepository_Factory(Provider<YLPhotoFrameRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Creates a fresh repository on each call without caching; the data source it receives is
   * whatever the provider returns at that moment.
   */
  @Override
  public YLPhotoFrameRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLPhotoFrameRepository_Factory create(
      Provider<YLPhotoFrameRemoteDataSource> remoteDataSourceProvider) {
    return new YLPhotoFrameRepository_Factory(remoteDataSourceProvider);
  }

  public static YLPhotoFrameRepository newInstance(YLPhotoFrameRemoteDataSource remoteDataSource) {
    return new YLPhotoFrameRepository(remoteDataSource);
  }
}
