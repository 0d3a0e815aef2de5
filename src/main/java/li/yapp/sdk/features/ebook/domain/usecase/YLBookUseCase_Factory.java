/*
 * Builds YLBookUseCase instances for dependency injection, resolving a YLBookRepository from its
 * provider on each get and forwarding it through newInstance.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;

public final class YLBookUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public YLBookUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLBookUseCase get() {
    return newInstance((YLBookRepository) repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the provider without calling it.
   */
  public static YLBookUseCase_Factory create(Provider repositoryProvider) {
    return new YLBookUseCase_Factory(repositoryProvider);
  }

  public static YLBookUseCase newInstance(YLBookRepository repository) {
    return new YLBookUseCase(repository);
  }
}
