/*
 * Fills YLBookReaderActivity's assistedFactory field. create() wraps a provider, and
 * injectMembers() pulls one factory from that provider and stores it through
 * injectAssistedFactory.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import dagger.MembersInjector;

public final class YLBookReaderActivity_MembersInjector implements MembersInjector<YLBookReaderActivity> {
  public final Provider<BookReaderViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  public YLBookReaderActivity_MembersInjector(
      Provider<BookReaderViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<YLBookReaderActivity> create(
      Provider<BookReaderViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    return new YLBookReaderActivity_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(YLBookReaderActivity instance) {
    // The provider is queried on each call, so every injected activity receives whatever instance
    // it yields then.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(YLBookReaderActivity instance,
      BookReaderViewModel.ViewModelAssistedFactory assistedFactory) {
    // Direct field assignment, so assistedFactory must stay non-private and reachable from this
    // package.
    instance.assistedFactory = assistedFactory;
  }
}
