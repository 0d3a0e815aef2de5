/*
 * Builds WebSearchInputViewModel instances for Dagger from seven providers: a SavedStateHandle,
 * the BaseApplication, four web search use cases and the AnalyticsManager. The constructor or
 * create stores the providers. Each get() call resolves all seven and hands the results to
 * newInstance, which calls the view model constructor. The stored providers are the only state, so
 * the factory can be asked for view models any number of times after construction.
 */
package li.yapp.sdk.features.websearch.presentation.viewmodel;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.websearch.domain.usecase.BuildSearchUrlUseCase;
import li.yapp.sdk.features.websearch.domain.usecase.DeleteSearchHistoryUseCase;
import li.yapp.sdk.features.websearch.domain.usecase.GetSearchHistoryUseCase;
import li.yapp.sdk.features.websearch.domain.usecase.GetWebSearchSettingsUseCase;

public final class WebSearchInputViewModel_Factory implements Factory<WebSearchInputViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is created until get() runs; the constructor
   * stores them without null checks.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<GetWebSearchSettingsUseCase> getWebSearchSettingsUseCaseProvider;

  public final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  public final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  public final Provider<BuildSearchUrlUseCase> buildSearchUrlUseCaseProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public WebSearchInputViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<GetWebSearchSettingsUseCase> getWebSearchSettingsUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<BuildSearchUrlUseCase> buildSearchUrlUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.handleProvider = handleProvider;
    this.applicationProvider = applicationProvider;
    this.getWebSearchSettingsUseCaseProvider = getWebSearchSettingsUseCaseProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
    this.buildSearchUrlUseCaseProvider = buildSearchUrlUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Calls all seven providers on every invocation and builds a new view model from their results.
   * Two calls therefore never return the same view model, even when a provider returns the same
   * object both times.
   */
  @Override
  public WebSearchInputViewModel get() {
    return newInstance(handleProvider.get(), applicationProvider.get(), getWebSearchSettingsUseCaseProvider.get(), getSearchHistoryUseCaseProvider.get(), deleteSearchHistoryUseCaseProvider.get(), buildSearchUrlUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor with the same argument order; it keeps no cache, so each
   * call yields a new factory.
   */
  public static WebSearchInputViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<GetWebSearchSettingsUseCase> getWebSearchSettingsUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<BuildSearchUrlUseCase> buildSearchUrlUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WebSearchInputViewModel_Factory(handleProvider, applicationProvider, getWebSearchSettingsUseCaseProvider, getSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider, buildSearchUrlUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the view model straight from dependencies that are already resolved. get() also
   * goes through here, so both routes pass the arguments to the constructor in one fixed order.
   */
  public static WebSearchInputViewModel newInstance(SavedStateHandle handle, BaseApplication application,
      GetWebSearchSettingsUseCase getWebSearchSettingsUseCase,
      GetSearchHistoryUseCase getSearchHistoryUseCase,
      DeleteSearchHistoryUseCase deleteSearchHistoryUseCase,
      BuildSearchUrlUseCase buildSearchUrlUseCase, AnalyticsManager analyticsManager) {
    return new WebSearchInputViewModel(handle, application, getWebSearchSettingsUseCase, getSearchHistoryUseCase, deleteSearchHistoryUseCase, buildSearchUrlUseCase, analyticsManager);
  }
}
