/*
 * Exposes BookReaderViewModel_HiltModules.KeyModule.provide as a Factory of Boolean. get boxes its
 * result, and create returns the shared instance held by BookReaderViewModelFactoryHolder rather
 * than building one.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Factory;

import ebook.presentation.BookReaderViewModelFactoryHolder;

public final class BookReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BookReaderViewModelFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookReaderViewModel_HiltModules.KeyModule.provide();
  }
}
