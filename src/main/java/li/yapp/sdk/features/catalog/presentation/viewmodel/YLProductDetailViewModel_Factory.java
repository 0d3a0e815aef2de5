/*
 * Constructs YLProductDetailViewModel from a SavedStateHandle and a CatalogDesignSettingsUseCase.
 * Both providers are resolved each time get() runs. Each view model therefore receives the state
 * handle supplied for its own creation, not one captured when the factory was built.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import li.yapp.sdk.features.catalog.domain.usecase.CatalogDesignSettingsUseCase;

public final class YLProductDetailViewModel_Factory implements Factory<YLProductDetailViewModel> {
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<CatalogDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLProductDetailViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<CatalogDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  @Override
  public YLProductDetailViewModel get() {
    // Arguments are resolved in constructor order: first the state handle, then the design
    // settings use case.
    return newInstance(stateHandleProvider.get(), designSettingsUseCaseProvider.get());
  }

  public static YLProductDetailViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<CatalogDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLProductDetailViewModel_Factory(stateHandleProvider, designSettingsUseCaseProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without going through
   * providers.
   */
  public static YLProductDetailViewModel newInstance(SavedStateHandle stateHandle,
      CatalogDesignSettingsUseCase designSettingsUseCase) {
    return new YLProductDetailViewModel(stateHandle, designSettingsUseCase);
  }
}
