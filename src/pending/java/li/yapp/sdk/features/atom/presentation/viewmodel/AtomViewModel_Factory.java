/*
 * Builds AtomViewModel objects that need a page id known only at call time, alongside seven
 * injected dependencies. The constructor or create stores seven providers. get(key) queries each
 * provider and passes the key through as pageId to newInstance, which calls the AtomViewModel
 * constructor directly. The class does not implement Dagger's Factory because its get takes an
 * argument; AtomViewModel_Factory_Impl wraps it to expose it as AtomViewModel.Factory.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;

public final class AtomViewModel_Factory {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<Router> routerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<FetchPageUseCase> fetchPageUseCaseProvider;

  /**
   * The map is keyed by AtomObject subclasses and holds raw Provider values; get resolves only the
   * map, and the inner providers reach the view model uncalled.
   */
  public final Provider<Map<Class<? extends AtomObject>, Provider>> blockMapperProvidersProvider;

  public final Provider<LocationManager.Factory> locationManagerFactoryProvider;

  public AtomViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaseApplication> applicationProvider, Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FetchPageUseCase> fetchPageUseCaseProvider,
      Provider<Map<Class<? extends AtomObject>, Provider>> blockMapperProvidersProvider,
      Provider<LocationManager.Factory> locationManagerFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fetchPageUseCaseProvider = fetchPageUseCaseProvider;
    this.blockMapperProvidersProvider = blockMapperProvidersProvider;
    this.locationManagerFactoryProvider = locationManagerFactoryProvider;
  }

  /**
   * The key is not stored, so the same factory can serve many pages; for example, get("a") then
   * get("b") yields two view models with page ids "a" and "b". All seven providers are queried
   * again on each call.
   */
  public AtomViewModel get(String key) {
    return newInstance(key, savedStateHandleProvider.get(), applicationProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), fetchPageUseCaseProvider.get(), blockMapperProvidersProvider.get(), locationManagerFactoryProvider.get());
  }

  public static AtomViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaseApplication> applicationProvider, Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FetchPageUseCase> fetchPageUseCaseProvider,
      Provider<Map<Class<? extends AtomObject>, Provider>> blockMapperProvidersProvider,
      Provider<LocationManager.Factory> locationManagerFactoryProvider) {
    return new AtomViewModel_Factory(savedStateHandleProvider, applicationProvider, routerProvider, analyticsManagerProvider, fetchPageUseCaseProvider, blockMapperProvidersProvider, locationManagerFactoryProvider);
  }

  /**
   * Parameter order mirrors the AtomViewModel constructor, with the page id first and the other
   * seven in the order the providers are stored.
   */
  public static AtomViewModel newInstance(String pageId, SavedStateHandle savedStateHandle,
      BaseApplication application, Router router, AnalyticsManager analyticsManager,
      FetchPageUseCase fetchPageUseCase,
      Map<Class<? extends AtomObject>, Provider> blockMapperProviders,
      LocationManager.Factory locationManagerFactory) {
    return new AtomViewModel(pageId, savedStateHandle, application, router, analyticsManager, fetchPageUseCase, blockMapperProviders, locationManagerFactory);
  }
}
