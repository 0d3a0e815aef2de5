/*
 * Fills YLBookDetailFragment's viewModelFactory field. injectMembers() takes one
 * BookDetailViewModel.Factory from the stored provider and assigns it through
 * injectViewModelFactory.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;
import dagger.MembersInjector;

public final class YLBookDetailFragment_MembersInjector implements MembersInjector<YLBookDetailFragment> {
  public final Provider<BookDetailViewModel.Factory> viewModelFactoryProvider;

  public YLBookDetailFragment_MembersInjector(
      Provider<BookDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLBookDetailFragment> create(
      Provider<BookDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLBookDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLBookDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLBookDetailFragment instance,
      BookDetailViewModel.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must remain non-private and visible to this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
