/*
 * Builds a YLPhotoUseCase from a YLPhotoRepository held by a Provider. create wraps the provider,
 * get resolves it on each call, and newInstance passes the repository to the use case constructor.
 */
package li.yapp.sdk.features.photo.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.photo.data.YLPhotoRepository;

public final class YLPhotoUseCase_Factory implements Factory<YLPhotoUseCase> {
  public final Provider<YLPhotoRepository> repositoryProvider;

  public YLPhotoUseCase_Factory(Provider<YLPhotoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLPhotoUseCase get() {
    // No instance is cached here, so two get calls produce two use cases and may fetch two
    // repositories.
    return newInstance(repositoryProvider.get());
  }

  public static YLPhotoUseCase_Factory create(Provider<YLPhotoRepository> repositoryProvider) {
    return new YLPhotoUseCase_Factory(repositoryProvider);
  }

  public static YLPhotoUseCase newInstance(YLPhotoRepository repository) {
    return new YLPhotoUseCase(repository);
  }
}
