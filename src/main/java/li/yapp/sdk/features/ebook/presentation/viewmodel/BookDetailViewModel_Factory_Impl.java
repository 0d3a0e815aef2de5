/*
 * Adapts BookDetailViewModel_Factory to the BookDetailViewModel.Factory interface, so callers can
 * create the view model from a function ID and a config ID. Both static helpers wrap one new
 * adapter in an InstanceFactory, which hands out that same adapter on each get.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class BookDetailViewModel_Factory_Impl implements BookDetailViewModel.Factory {
  public final BookDetailViewModel_Factory delegateFactory;

  public BookDetailViewModel_Factory_Impl(BookDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookDetailViewModel create(String functionId, String configId) {
    return delegateFactory.get(functionId, configId);
  }

  public static Provider create(
      BookDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookDetailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as a Factory for callers that expect one.
   */
  public static Factory createFactoryProvider(
      BookDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookDetailViewModel_Factory_Impl(delegateFactory));
  }
}
