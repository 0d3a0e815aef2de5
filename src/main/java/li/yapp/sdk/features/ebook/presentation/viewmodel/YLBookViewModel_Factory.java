/*
 * Builds YLBookViewModel instances for dependency injection from a YLBookUseCase and a
 * BookDesignSettingsUseCase, both resolved from providers on each get. The constructor and create
 * only store the providers, and newInstance offers a direct path for callers that hold both use
 * cases.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.domain.usecase.BookDesignSettingsUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;

public final class YLBookViewModel_Factory implements Factory {
  public final Provider useCaseProvider;

  public final Provider settingsUseCaseProvider;

  public YLBookViewModel_Factory(Provider useCaseProvider,
      Provider settingsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public YLBookViewModel get() {
    // Order matters: the book use case comes before the design settings use case in the
    // constructor call.
    return newInstance((YLBookUseCase) useCaseProvider.get(), (BookDesignSettingsUseCase) settingsUseCaseProvider.get());
  }

  public static YLBookViewModel_Factory create(Provider useCaseProvider,
      Provider settingsUseCaseProvider) {
    return new YLBookViewModel_Factory(useCaseProvider, settingsUseCaseProvider);
  }

  public static YLBookViewModel newInstance(YLBookUseCase useCase,
      BookDesignSettingsUseCase settingsUseCase) {
    return new YLBookViewModel(useCase, settingsUseCase);
  }
}
