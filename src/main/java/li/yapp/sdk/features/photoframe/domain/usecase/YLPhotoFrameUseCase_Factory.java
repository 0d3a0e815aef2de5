/*
 * Supplies YLPhotoFrameUseCase for injection: get asks the repository provider for a
 * YLPhotoFrameRepository, and newInstance wraps it in a new use case.
 */
package li.yapp.sdk.features.photoframe.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository;

public final class YLPhotoFrameUseCase_Factory implements Factory<YLPhotoFrameUseCase> {
  public final Provider<YLPhotoFrameRepository> repositoryProvider;

  public YLPhotoFrameUseCase_Factory(Provider<YLPhotoFrameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLPhotoFrameUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLPhotoFrameUseCase_Factory create(
      Provider<YLPhotoFrameRepository> repositoryProvider) {
    return new YLPhotoFrameUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build a use case directly from a repository they already hold, without going
   * through the provider.
   */
  public static YLPhotoFrameUseCase newInstance(YLPhotoFrameRepository repository) {
    return new YLPhotoFrameUseCase(repository);
  }
}
