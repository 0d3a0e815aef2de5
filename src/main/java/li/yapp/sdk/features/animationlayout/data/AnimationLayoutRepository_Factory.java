/*
 * Builds AnimationLayoutRepository objects for dependency injection. get() asks the stored
 * provider for an AnimationRemoteDataSource, casts it and passes it to newInstance, so each call
 * yields a new repository. create() only wraps a provider, and newInstance() skips the provider
 * entirely.
 */
package li.yapp.sdk.features.animationlayout.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnimationLayoutRepository_Factory implements Factory {
  public final Provider remoteDataSourceProvider;

  public AnimationLayoutRepository_Factory(Provider remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AnimationLayoutRepository get() {
    return newInstance((AnimationRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static AnimationLayoutRepository_Factory create(Provider remoteDataSourceProvider) {
    return new AnimationLayoutRepository_Factory(remoteDataSourceProvider);
  }

  public static AnimationLayoutRepository newInstance(
      AnimationRemoteDataSource remoteDataSource) {
    return new AnimationLayoutRepository(remoteDataSource);
  }
}
