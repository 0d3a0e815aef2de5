/*
 * Builds WebSearchResultViewModel instances for Dagger from four providers: a SavedStateHandle,
 * the BaseApplication, the URL-building use case and the history-saving use case. get() resolves
 * all four on every call and passes them to newInstance, which creates a new view model each time,
 * so calls never share one.
 */
package li.yapp.sdk.features.websearch.presentation.viewmodel;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.websearch.domain.usecase.BuildSearchUrlUseCase;
import li.yapp.sdk.features.websearch.domain.usecase.SaveSearchHistoryUseCase;

public final class WebSearchResultViewModel_Factory implements Factory<WebSearchResultViewModel> {
  /**
   * Providers are stored unresolved, so nothing is built until get() runs; the constructor assigns
   * them without null checks.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<BuildSearchUrlUseCase> buildSearchUrlUseCaseProvider;

  public final Provider<SaveSearchHistoryUseCase> saveSearchHistoryUseCaseProvider;

  public WebSearchResultViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<BuildSearchUrlUseCase> buildSearchUrlUseCaseProvider,
      Provider<SaveSearchHistoryUseCase> saveSearchHistoryUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.applicationProvider = applicationProvider;
    this.buildSearchUrlUseCaseProvider = buildSearchUrlUseCaseProvider;
    this.saveSearchHistoryUseCaseProvider = saveSearchHistoryUseCaseProvider;
  }

  /**
   * Arguments are resolved in handle, application, URL use case, history use case order, matching
   * the newInstance parameters.
   */
  @Override
  public WebSearchResultViewModel get() {
    return newInstance(handleProvider.get(), applicationProvider.get(), buildSearchUrlUseCaseProvider.get(), saveSearchHistoryUseCaseProvider.get());
  }

  public static WebSearchResultViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<BuildSearchUrlUseCase> buildSearchUrlUseCaseProvider,
      Provider<SaveSearchHistoryUseCase> saveSearchHistoryUseCaseProvider) {
    return new WebSearchResultViewModel_Factory(handleProvider, applicationProvider, buildSearchUrlUseCaseProvider, saveSearchHistoryUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model directly, without a
   * factory or providers.
   */
  public static WebSearchResultViewModel newInstance(SavedStateHandle handle, BaseApplication application,
      BuildSearchUrlUseCase buildSearchUrlUseCase,
      SaveSearchHistoryUseCase saveSearchHistoryUseCase) {
    return new WebSearchResultViewModel(handle, application, buildSearchUrlUseCase, saveSearchHistoryUseCase);
  }
}
