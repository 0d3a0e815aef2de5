/*
 * Builds PdfJsReaderViewModel instances for dependency injection from an Application and a
 * PdfJsReaderUseCase, both read from providers on each get and passed through newInstance to the
 * constructor. It needs no arguments from the caller, so it implements the plain no-argument
 * Factory interface.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;

public final class PdfJsReaderViewModel_Factory implements Factory {
  public final Provider applicationProvider;

  public final Provider useCaseProvider;

  public PdfJsReaderViewModel_Factory(Provider applicationProvider,
      Provider useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PdfJsReaderViewModel get() {
    return newInstance((Application) applicationProvider.get(), (PdfJsReaderUseCase) useCaseProvider.get());
  }

  public static PdfJsReaderViewModel_Factory create(Provider applicationProvider,
      Provider useCaseProvider) {
    return new PdfJsReaderViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static PdfJsReaderViewModel newInstance(Application application,
      PdfJsReaderUseCase useCase) {
    return new PdfJsReaderViewModel(application, useCase);
  }
}
