/*
 * Builds AnimationLayoutUseCase for the dependency graph from an AnimationLayoutRepository
 * supplied by a provider.
 */
package li.yapp.sdk.features.animationlayout.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;

public final class AnimationLayoutUseCase_Factory implements Factory<AnimationLayoutUseCase> {
  public final Provider<AnimationLayoutRepository> repositoryProvider;

  public AnimationLayoutUseCase_Factory(Provider<AnimationLayoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimationLayoutUseCase get() {
    // Each get() resolves the repository and builds a new use case; nothing is kept between calls.
    return newInstance(repositoryProvider.get());
  }

  public static AnimationLayoutUseCase_Factory create(
      Provider<AnimationLayoutRepository> repositoryProvider) {
    return new AnimationLayoutUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static AnimationLayoutUseCase newInstance(AnimationLayoutRepository repository) {
    return new AnimationLayoutUseCase(repository);
  }
}
