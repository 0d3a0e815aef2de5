package li.yapp.sdk.features.animationlayout.domain;

import provider.InstanceProvider;

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;

/**
 * Creates a new use case on every get, with a repository taken from its provider each time.
 */
public final class AnimationLayoutUseCase_Factory implements InstanceProvider<AnimationLayoutUseCase> {
  public final InstanceProvider<AnimationLayoutRepository> repositoryProvider;

  public AnimationLayoutUseCase_Factory(InstanceProvider<AnimationLayoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimationLayoutUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnimationLayoutUseCase_Factory create(
      InstanceProvider<AnimationLayoutRepository> repositoryProvider) {
    return new AnimationLayoutUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that callers holding a repository can use without a provider.
   */
  public static AnimationLayoutUseCase newInstance(AnimationLayoutRepository repository) {
    return new AnimationLayoutUseCase(repository);
  }
}
