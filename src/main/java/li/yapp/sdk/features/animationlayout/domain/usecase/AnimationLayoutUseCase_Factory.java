/*
 * Creates AnimationLayoutUseCase instances around an AnimationLayoutRepository. get() pulls the
 * repository from repositoryProvider each time and delegates to newInstance, so the factory holds
 * no instance of its own and repeated get() calls return distinct use cases.
 */
package li.yapp.sdk.features.animationlayout.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;

public final class AnimationLayoutUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public AnimationLayoutUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimationLayoutUseCase get() {
    return newInstance((AnimationLayoutRepository) repositoryProvider.get());
  }

  public static AnimationLayoutUseCase_Factory create(Provider repositoryProvider) {
    return new AnimationLayoutUseCase_Factory(repositoryProvider);
  }

  public static AnimationLayoutUseCase newInstance(AnimationLayoutRepository repository) {
    return new AnimationLayoutUseCase(repository);
  }
}
