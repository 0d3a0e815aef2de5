package li.yapp.sdk.features.animationlayout.domain.usecase;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;

public final class AnimationLayoutUseCase_Factory implements c_2 {
  public final a_2 repositoryProvider;

  public AnimationLayoutUseCase_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimationLayoutUseCase get() {
    // The provider's result is cast to the repository type, so binding it to anything else fails
    // here with a ClassCastException.
    return newInstance((AnimationLayoutRepository) repositoryProvider.get());
  }

  public static AnimationLayoutUseCase_Factory create(a_2 repositoryProvider) {
    return new AnimationLayoutUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static AnimationLayoutUseCase newInstance(AnimationLayoutRepository repository) {
    return new AnimationLayoutUseCase(repository);
  }
}
