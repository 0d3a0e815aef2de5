/*
 * Exposes BookDetailViewModel_HiltModules.KeyModule.provide as a Factory of Boolean. get boxes its
 * result, and create returns the shared instance from BookDetailViewModelFactoryHolder rather than
 * building one.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Factory;

import ebook.presentation.BookDetailViewModelFactoryHolder;

public final class BookDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BookDetailViewModelFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookDetailViewModel_HiltModules.KeyModule.provide();
  }
}
