/*
 * Builds a YLPhotoRepository from a YLPhotoRemoteDataSource held by a Provider. create wraps the
 * provider, get resolves it, and newInstance calls the repository constructor with the result.
 */
package li.yapp.sdk.features.photo.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLPhotoRepository_Factory implements Factory<YLPhotoRepository> {
  public final Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider;

  public YLPhotoRepository_Factory(Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLPhotoRepository get() {
    // Each call yields a fresh repository; whether callers share one depends on the scope of the
    // binding that uses this factory.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLPhotoRepository_Factory create(Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    return new YLPhotoRepository_Factory(remoteDataSourceProvider);
  }

  public static YLPhotoRepository newInstance(YLPhotoRemoteDataSource source) {
    return new YLPhotoRepository(source);
  }
}
