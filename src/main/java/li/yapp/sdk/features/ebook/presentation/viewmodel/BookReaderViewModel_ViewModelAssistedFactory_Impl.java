/*
 * Exposes BookReaderViewModel_Factory through the BookReaderViewModel.ViewModelAssistedFactory
 * interface, so a view model can be created for a specific YLBookData. create forwards the book
 * data to the delegate's get, and the two static helpers each return an InstanceFactory holding
 * one new adapter.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import li.yapp.sdk.features.ebook.domain.entity.YLBookData;

public final class BookReaderViewModel_ViewModelAssistedFactory_Impl implements BookReaderViewModel.ViewModelAssistedFactory {
  public final BookReaderViewModel_Factory delegateFactory;

  public BookReaderViewModel_ViewModelAssistedFactory_Impl(BookReaderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookReaderViewModel create(YLBookData bookData) {
    // Each call builds a separate view model through the delegate; nothing is cached here.
    return delegateFactory.get(bookData);
  }

  public static Provider create(
      BookReaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookReaderViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static Factory createFactoryProvider(
      BookReaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookReaderViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
