/*
 * Builds BookReaderViewModel instances from an injected Application and BookReaderUseCase, plus a
 * YLBookData that the caller supplies on each call. Because get takes that argument, the class is
 * used through BookReaderViewModel_ViewModelAssistedFactory_Impl rather than as a plain Factory.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;

import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;

public final class BookReaderViewModel_Factory {
  public final Provider applicationProvider;

  public final Provider useCaseProvider;

  public BookReaderViewModel_Factory(Provider applicationProvider,
      Provider useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The book data goes to the constructor as the last argument, after the two resolved
   * dependencies.
   */
  public BookReaderViewModel get(YLBookData bookData) {
    return newInstance((Application) applicationProvider.get(), (BookReaderUseCase) useCaseProvider.get(), bookData);
  }

  public static BookReaderViewModel_Factory create(Provider applicationProvider,
      Provider useCaseProvider) {
    return new BookReaderViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static BookReaderViewModel newInstance(Application application,
      BookReaderUseCase useCase, YLBookData bookData) {
    return new BookReaderViewModel(application, useCase, bookData);
  }
}
