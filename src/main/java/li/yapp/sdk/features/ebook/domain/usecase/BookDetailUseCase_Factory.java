/*
 * Builds BookDetailUseCase instances for dependency injection by reading a BookDetailRepository
 * from its provider on every get and passing it to the constructor through newInstance.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;

public final class BookDetailUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public BookDetailUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookDetailUseCase get() {
    return newInstance((BookDetailRepository) repositoryProvider.get());
  }

  public static BookDetailUseCase_Factory create(Provider repositoryProvider) {
    return new BookDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static BookDetailUseCase newInstance(BookDetailRepository repository) {
    return new BookDetailUseCase(repository);
  }
}
