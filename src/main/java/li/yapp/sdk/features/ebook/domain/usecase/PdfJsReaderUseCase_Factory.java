/*
 * Builds PdfJsReaderUseCase instances for dependency injection, resolving a
 * BookPdfJsReaderRepository from the held provider on each get and passing it through newInstance
 * to the constructor.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;

public final class PdfJsReaderUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public PdfJsReaderUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PdfJsReaderUseCase get() {
    // The raw provider's result is cast here, so a wrong binding surfaces as a ClassCastException
    // at this call.
    return newInstance((BookPdfJsReaderRepository) repositoryProvider.get());
  }

  public static PdfJsReaderUseCase_Factory create(Provider repositoryProvider) {
    return new PdfJsReaderUseCase_Factory(repositoryProvider);
  }

  public static PdfJsReaderUseCase newInstance(BookPdfJsReaderRepository repository) {
    return new PdfJsReaderUseCase(repository);
  }
}
