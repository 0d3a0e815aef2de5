/*
 * Builds BookDetailViewModel instances whose functionId and configId are supplied per call, while
 * the two use cases come from injected providers. Because get takes those two strings, the class
 * does not implement the no-argument Factory interface; BookDetailViewModel_Factory_Impl wraps it
 * and exposes the create method instead.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.domain.usecase.BookDesignSettingsUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;

public final class BookDetailViewModel_Factory {
  public final Provider useCaseProvider;

  public final Provider settingsUseCaseProvider;

  public BookDetailViewModel_Factory(Provider useCaseProvider,
      Provider settingsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  /**
   * The strings are passed through unchanged; both use cases are resolved from the providers on
   * every call.
   */
  public BookDetailViewModel get(String functionId, String configId) {
    return newInstance(functionId, configId, (BookDetailUseCase) useCaseProvider.get(), (BookDesignSettingsUseCase) settingsUseCaseProvider.get());
  }

  public static BookDetailViewModel_Factory create(
      Provider useCaseProvider,
      Provider settingsUseCaseProvider) {
    return new BookDetailViewModel_Factory(useCaseProvider, settingsUseCaseProvider);
  }

  public static BookDetailViewModel newInstance(String functionId, String configId,
      BookDetailUseCase useCase, BookDesignSettingsUseCase settingsUseCase) {
    return new BookDetailViewModel(functionId, configId, useCase, settingsUseCase);
  }
}
