/*
 * Exposes PdfJsReaderViewModel_HiltModules.KeyModule.provide as a Factory of Boolean, so get
 * always returns TRUE. create returns the shared instance from PdfJsReaderViewModelFactoryHolder
 * instead of constructing one.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Factory;

import ebook.presentation.PdfJsReaderViewModelFactoryHolder;

public final class PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PdfJsReaderViewModelFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return PdfJsReaderViewModel_HiltModules.KeyModule.provide();
  }
}
