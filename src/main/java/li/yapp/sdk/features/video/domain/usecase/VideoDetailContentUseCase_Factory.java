/*
 * Supplies VideoDetailContentUseCase instances by taking a YLVideoRepository from the stored
 * provider and passing it to the use case constructor; create and the public constructor are two
 * equivalent ways to obtain the factory.
 */
package li.yapp.sdk.features.video.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.video.data.YLVideoRepository;

public final class VideoDetailContentUseCase_Factory implements Factory<VideoDetailContentUseCase> {
  public final Provider<YLVideoRepository> repositoryProvider;

  public VideoDetailContentUseCase_Factory(Provider<YLVideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoDetailContentUseCase get() {
    // The provider is consulted on every get(), so whether use cases share a repository depends
    // solely on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static VideoDetailContentUseCase_Factory create(
      Provider<YLVideoRepository> repositoryProvider) {
    return new VideoDetailContentUseCase_Factory(repositoryProvider);
  }

  public static VideoDetailContentUseCase newInstance(YLVideoRepository repository) {
    return new VideoDetailContentUseCase(repository);
  }
}
