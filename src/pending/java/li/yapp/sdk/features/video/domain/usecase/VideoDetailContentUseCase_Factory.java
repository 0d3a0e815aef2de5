package li.yapp.sdk.features.video.domain.usecase;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.features.video.data.YLVideoRepository;

/**
 * Builds VideoDetailContentUseCase on top of YLVideoRepository.
 */
public final class VideoDetailContentUseCase_Factory implements c_2<VideoDetailContentUseCase> {
  public final a_2<YLVideoRepository> repositoryProvider;

  public VideoDetailContentUseCase_Factory(a_2<YLVideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoDetailContentUseCase get() {
    // The repository is fetched at every get(), not once when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static VideoDetailContentUseCase_Factory create(
      a_2<YLVideoRepository> repositoryProvider) {
    return new VideoDetailContentUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository without a provider.
   */
  public static VideoDetailContentUseCase newInstance(YLVideoRepository repository) {
    return new VideoDetailContentUseCase(repository);
  }
}
