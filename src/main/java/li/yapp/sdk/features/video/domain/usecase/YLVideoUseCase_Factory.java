/*
 * Supplies YLVideoUseCase instances from a YLVideoRepository provider, in the same shape as the
 * other video factories: get() resolves the dependency and newInstance builds the object.
 */
package li.yapp.sdk.features.video.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.video.data.YLVideoRepository;

public final class YLVideoUseCase_Factory implements Factory<YLVideoUseCase> {
  public final Provider<YLVideoRepository> repositoryProvider;

  public YLVideoUseCase_Factory(Provider<YLVideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLVideoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLVideoUseCase_Factory create(Provider<YLVideoRepository> repositoryProvider) {
    return new YLVideoUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from an existing repository, bypassing the provider entirely.
   */
  public static YLVideoUseCase newInstance(YLVideoRepository repository) {
    return new YLVideoUseCase(repository);
  }
}
