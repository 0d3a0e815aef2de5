package li.yapp.sdk.features.video.domain.usecase;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.features.video.data.YLVideoRepository;

/**
 * Builds YLVideoUseCase from a YLVideoRepository provider.
 */
public final class YLVideoUseCase_Factory implements c_2<YLVideoUseCase> {
  public final a_2<YLVideoRepository> repositoryProvider;

  public YLVideoUseCase_Factory(a_2<YLVideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLVideoUseCase get() {
    // A new use case comes from every call; sharing depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static YLVideoUseCase_Factory create(a_2<YLVideoRepository> repositoryProvider) {
    return new YLVideoUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository.
   */
  public static YLVideoUseCase newInstance(YLVideoRepository repository) {
    return new YLVideoUseCase(repository);
  }
}
